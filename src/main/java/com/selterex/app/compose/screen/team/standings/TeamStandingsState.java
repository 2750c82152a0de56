/*
 * Immutable value that pairs the standings table state with an optional empty-state int, and
 * compares and hashes them by both fields.
 */
package com.selterex.app.compose.screen.team.standings;

import com.selterex.app.compose.component.stats.ScrollableTableState;

public final /* data */ class TeamStandingsState {
    public final ScrollableTableState scrollableTableState;
    /**
     * When this is non-null, TeamStandingsTab shows EmptyText built from this int in place of the
     * table; when it is null, the table is drawn.
     */
    public final Integer emptyState;

    public TeamStandingsState(ScrollableTableState scrollableTableState, Integer emptyState) {
        dd.a_2.p(scrollableTableState, "scrollableTableState");
        this.scrollableTableState = scrollableTableState;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStandingsState)) {
            return false;
        }
        TeamStandingsState teamStandingsState = (TeamStandingsState) obj;
        return dd.a_2.e(this.scrollableTableState, teamStandingsState.scrollableTableState) && dd.a_2.e(this.emptyState, teamStandingsState.emptyState);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the table state's hash plus emptyState's hash, with 0 used for a
        // null emptyState, so equal states always hash equally.
        int result = this.scrollableTableState.hashCode() * 31;
        Integer num = this.emptyState;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "TeamStandingsState(scrollableTableState=" + this.scrollableTableState + ", emptyState=" + this.emptyState + ")";
    }
}
