/*
 * Immutable state of the whole stat leaders screen: a top bar state that the view-model overload
 * of StatLeadersScreen reports upward, an optional emptyState that switches the screen to
 * EmptyText, and the tabs list used otherwise. copy builds a modified instance, and equals and
 * hashCode cover all three fields.
 */
package com.selterex.app.compose.screen.statleaders;

import topbar.TopBarState;

public final class StatLeadersScreenState {
    public final TopBarState topBarState;
    public final Integer emptyState;
    public final nd.b_2 tabs;

    public StatLeadersScreenState(TopBarState topBarState, Integer emptyState, nd.b_2 tabs) {
        dd.a_2.p(tabs, "tabs");
        this.topBarState = topBarState;
        this.emptyState = emptyState;
        this.tabs = tabs;
    }

    // Copies the state, taking the fields whose bit is set in the mask from the original.
    public static StatLeadersScreenState copy(StatLeadersScreenState statLeadersScreenState, TopBarState topBarState, Integer emptyState, nd.b_2 tabs, int mask) {
        if ((mask & 1) != 0) {
            topBarState = statLeadersScreenState.topBarState;
        }
        if ((mask & 2) != 0) {
            emptyState = statLeadersScreenState.emptyState;
        }
        if ((mask & 4) != 0) {
            tabs = statLeadersScreenState.tabs;
        }
        statLeadersScreenState.getClass();
        dd.a_2.p(topBarState, "topBarState");
        dd.a_2.p(tabs, "tabs");
        return new StatLeadersScreenState(topBarState, emptyState, tabs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatLeadersScreenState)) {
            return false;
        }
        StatLeadersScreenState statLeadersScreenState = (StatLeadersScreenState) obj;
        if (!dd.a_2.e(this.topBarState, statLeadersScreenState.topBarState) || !dd.a_2.e(this.emptyState, statLeadersScreenState.emptyState) || !dd.a_2.e(this.tabs, statLeadersScreenState.tabs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null emptyState hashes the same as 0, but equals still tells the two apart.
        int hashCode = this.topBarState.hashCode() * 31;
        Integer empty = this.emptyState;
        if (empty == null) {
            empty = 0;
        }
        return this.tabs.hashCode() + ((hashCode + empty.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "StatLeadersScreenState(topBarState=" + this.topBarState + ", emptyState=" + this.emptyState + ", tabs=" + this.tabs + ")";
    }
}
