/*
 * State of the stats tab: a BarItemList of rows plus an optional emptyState resource integer.
 * gameStatsTabScreen shows empty text when emptyState is non-null, and the item list otherwise.
 */
package com.selterex.app.compose.screen.game.stats;

import kotlin.jvm.internal.Intrinsics;

import lists.BarItemList;

public final class GameStatsState {
    public final BarItemList items;
    public final Integer emptyState;

    /**
     * GameStatsViewModel starts with a null emptyState, so the list path is taken until a
     * different state arrives.
     */
    public GameStatsState(BarItemList items, Integer emptyState) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.emptyState = emptyState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameStatsState)) {
            return false;
        }
        GameStatsState gameStatsState = (GameStatsState) other;
        if (!Intrinsics.areEqual(this.items, gameStatsState.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.emptyState, gameStatsState.emptyState);
    }

    public int hashCode() {
        int iHashCode = this.items.hashCode() * 31;
        Integer num = this.emptyState;
        // A null emptyState contributes 0 to the hash.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "GameStatsState(items=" + this.items + ", emptyState=" + this.emptyState + ")";
    }
}
