/*
 * Immutable state for the team stats tab: a sections collection of type nd.b_2 and an optional
 * empty-state int, compared and hashed by both.
 */
package com.selterex.app.compose.screen.team.stats;

public final /* data */ class TeamStatsState {
    public final nd.b_2 sections;
    public final Integer emptyState;

    public TeamStatsState(nd.b_2 sections, Integer emptyState) {
        dd.a_2.p(sections, "sections");
        this.sections = sections;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStatsState)) {
            return false;
        }
        TeamStatsState teamStatsState = (TeamStatsState)obj;
        return dd.a_2.e(this.sections, teamStatsState.sections) && dd.a_2.e(this.emptyState, teamStatsState.emptyState);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the sections hash plus emptyState's hash, with 0 used when
        // emptyState is null.
        int hash = this.sections.hashCode() * 31;
        Integer state = this.emptyState;
        return hash + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        return "TeamStatsState(sections=" + this.sections + ", emptyState=" + this.emptyState + ")";
    }
}
