/*
 * Value holding a BarItemList of score items and an optional emptyStateResource integer, with
 * equality and hashing over both fields.
 */
package com.selterex.app.compose.screen.game.scores;

import kotlin.jvm.internal.Intrinsics;

import lists.BarItemList;

public final class ScoresState {
    public final BarItemList items;

    public final Integer emptyStateResource;
    /**
     * items must be non-null, while emptyStateResource may be null.
     */
    public ScoresState(BarItemList items, Integer emptyStateResource) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.emptyStateResource = emptyStateResource;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoresState)) {
            return false;
        }
        ScoresState scoresState = (ScoresState) other;
        if (!Intrinsics.areEqual(this.items, scoresState.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.emptyStateResource, scoresState.emptyStateResource);
    }

    public int hashCode() {

        int iHashCode = this.items.hashCode() * 31;
        Integer num = this.emptyStateResource;
        // A null emptyStateResource hashes as 0, giving items.hashCode() * 31. A resource value r
        // adds r, since an Integer hashes to its own value.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "ScoresState(items=" + this.items + ", emptyStateResource=" + this.emptyStateResource + ")";
    }
}
