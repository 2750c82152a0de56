/*
 * Represents an advertisement slot in the news list, identified by its position. The constructor
 * derives the key from the index, so key and index always agree and equality in effect reduces to
 * the index.
 */
package com.selterex.app.compose.screen.news;

import kotlin.jvm.internal.Intrinsics;

public final class AdItem implements KeyedItem {
    public final int adIndex;
    public final String key;

    public AdItem(final int adIndex) {
        // For adIndex 3 the key becomes "ad-3", so each slot index yields a distinct KeyedItem
        // key.
        String key = "ad-" + adIndex;
        Intrinsics.checkNotNullParameter(key, "key");
        this.adIndex = adIndex;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdItem)) {
            return false;
        }
        AdItem adItem = (AdItem) other;
        if (this.adIndex != adItem.adIndex) return false;
        if (!Intrinsics.areEqual(this.key, adItem.key)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + Integer.hashCode(this.adIndex) * 31;
    }

    @Override
    public final String toString() {
        return "Ad(adIndex=" + this.adIndex + ", key=" + this.key + ")";
    }
}
