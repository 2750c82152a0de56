/*
 * Immutable section of the team stats screen: an optional TeamStatsHeader, a rows collection of
 * type nd.b_2, and two flags, multiline and hasOpponentStats. All four fields are compared in
 * equals and combined in hashCode.
 */
package com.selterex.app.compose.screen.team.stats;

import unnamed.ComposeNodeUtils;

public final /* data */ class TeamStatsSection {
    public final TeamStatsHeader header;
    public final nd.b_2 rows;
    public final boolean multiline;
    public final boolean hasOpponentStats;

    public TeamStatsSection(TeamStatsHeader header, nd.b_2 rows, boolean multiline, boolean hasOpponentStats) {
        dd.a_2.p(rows, "rows");
        this.header = header;
        this.rows = rows;
        this.multiline = multiline;
        this.hasOpponentStats = hasOpponentStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStatsSection)) {
            return false;
        }
        TeamStatsSection teamStatsSection = (TeamStatsSection)obj;
        return dd.a_2.e(this.header, teamStatsSection.header) && dd.a_2.e(this.rows, teamStatsSection.rows) && this.multiline == teamStatsSection.multiline && this.hasOpponentStats == teamStatsSection.hasOpponentStats;
    }

    @Override
    public final int hashCode() {
        // A null header counts as 0. rows is added and the sum scaled by 31, then multiline is
        // folded in through hashBoolean.
        int code = (this.header == null ? 0 : this.header.hashCode()) * 31;
        code = (this.rows.hashCode() + code) * 31;
        // hasOpponentStats is added last through Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.hasOpponentStats) + ComposeNodeUtils.hashBoolean(this.multiline, code, 31);
    }

    @Override
    public final String toString() {
        return "Section(header=" + this.header + ", rows=" + this.rows + ", multiline=" + this.multiline + ", hasOpponentStats=" + this.hasOpponentStats + ")";
    }
}
