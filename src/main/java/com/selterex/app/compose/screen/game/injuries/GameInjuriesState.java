/*
 * Immutable state for the injuries tab: the list of entries, whether headshots are shown, and an
 * optional empty-state value. Equality and hashing cover all three fields.
 */
package com.selterex.app.compose.screen.game.injuries;

import collections.BarItemList;

public final class GameInjuriesState {
    public final BarItemList items;
    public final boolean showHeadshots;
    public final Integer emptyState;

    /**
     * Constructor parameters run emptyState, items, showHeadshots, unlike the field order, so
     * positional calls must follow this order; only items is null-checked.
     */
    public GameInjuriesState(Integer emptyState, BarItemList items, boolean showHeadshots) {
        runtime.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.showHeadshots = showHeadshots;
        this.emptyState = emptyState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameInjuriesState)) {
            return false;
        }
        GameInjuriesState gameInjuriesState = (GameInjuriesState) other;
        if (!runtime.Intrinsics.areEqual(this.items, gameInjuriesState.items)) {
            return false;
        }
        if (this.showHeadshots != gameInjuriesState.showHeadshots) {
            return false;
        }
        return runtime.Intrinsics.areEqual(this.emptyState, gameInjuriesState.emptyState);
    }

    @Override
    public int hashCode() {
        // The hash starts from the items hash times 31, the helper folds in showHeadshots, and
        // then emptyState's hash is added, or 0 when it is null.
        int result = this.items.hashCode();
        int combined = unnamed.ComposeNodeUtils.hashBoolean(this.showHeadshots, result * 31, 31);
        return combined + (this.emptyState != null ? this.emptyState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output form is GameInjuriesState(items=..., showHeadshots=..., emptyState=...).
        StringBuilder sb = new StringBuilder("GameInjuriesState(items=");
        sb.append(this.items);
        sb.append(", showHeadshots=");
        sb.append(this.showHeadshots);
        sb.append(", emptyState=");
        return com.google.android.gms.internal.ads.a_2.m(sb, this.emptyState, ")");
    }
}
