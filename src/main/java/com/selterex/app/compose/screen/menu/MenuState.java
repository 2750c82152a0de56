/*
 * Immutable holder for a screen's menu items, built from one non-null BarItemList; equality, hash
 * code and text form all derive from that list alone, so two states with equal lists are
 * interchangeable.
 */
package com.selterex.app.compose.screen.menu;

import collections.BarItemList;

import kotlin.jvm.internal.Intrinsics;

public final class MenuState {
    public final BarItemList menuItems;

    public MenuState(BarItemList menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.menuItems = menuItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuState)) {
            return false;
        }
        MenuState menuState = (MenuState) other;
        if (!Intrinsics.areEqual(this.menuItems, menuState.menuItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Reusing the list's own hash keeps hashCode consistent with equals, which compares only
        // menuItems.
        return this.menuItems.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuState(menuItems=" + this.menuItems + ")";
    }
}
