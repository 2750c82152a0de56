/*
 * Immutable state of the standings screen: the tab list, the top bar state, and an optional
 * empty-state string resource id. StandingsScreen shows the empty text instead of the tabs
 * whenever emptyState is non-null. Equality and hashing cover all three fields.
 */
package com.selterex.app.compose.screen.standings;

import app.ui.state.TopBarState;

public final class StandingsState {
    public final nd.BarItemList tabs;
    public final TopBarState topBarState;
    public final Integer emptyState;

    public StandingsState(nd.BarItemList tabs, TopBarState topBarState, Integer emptyState) {
        // tabs and topBarState are required non-null. emptyState may be null, which means the tabs
        // are shown.
        dd.Intrinsics.checkNotNullParameter(tabs, "tabs");
        dd.Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        this.tabs = tabs;
        this.topBarState = topBarState;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsState)) {
            return false;
        }
        StandingsState standingsState = (StandingsState) obj;
        if (!dd.Intrinsics.areEqual(this.tabs, standingsState.tabs)) {
            return false;
        }
        if (!dd.Intrinsics.areEqual(this.topBarState, standingsState.topBarState)) {
            return false;
        }
        if (!dd.Intrinsics.areEqual(this.emptyState, standingsState.emptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (topBarState + tabs*31)*31 + emptyState.
        int hashCode = (this.topBarState.hashCode() + (this.tabs.hashCode() * 31)) * 31;
        Integer emptyState = this.emptyState;
        // A null emptyState contributes 0, so the hash is defined both with and without an empty
        // state.
        return hashCode + (emptyState == null ? 0 : emptyState.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StandingsState(tabs=");
        sb.append(this.tabs);
        sb.append(", topBarState=");
        sb.append(this.topBarState);
        sb.append(", emptyState=");
        return com.google.android.gms.internal.ads.a_2.m(sb, this.emptyState, ")");
    }
}
