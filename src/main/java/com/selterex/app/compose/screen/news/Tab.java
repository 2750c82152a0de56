/*
 * One tab of the news screen: a non-null label and the BarItemList of entries under it. It
 * implements TabItem by returning the label as the title, and equality and hashing both cover
 * label and items.
 */
package com.selterex.app.compose.screen.news;

import collections.BarItemList;

import com.selterex.app.compose.component.tabs.TabItem;

import kotlin.jvm.internal.Intrinsics;

public final class Tab implements TabItem {
    public final String label;
    public final BarItemList items;

    public Tab(final String label, final BarItemList items) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(items, "items");
        this.label = label;
        this.items = items;
    }

    @Override
    public final String getTitle() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tab)) {
            return false;
        }
        Tab tab = (Tab) other;
        if (!Intrinsics.areEqual(this.label, tab.label)) return false;
        if (!Intrinsics.areEqual(this.items, tab.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as label.hashCode() * 31 + items.hashCode(), consistent with equals, which
        // checks the same two fields.
        return this.items.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tab(label=" + this.label + ", items=" + this.items + ")";
    }
}
