/*
 * Immutable row of team stats: a key and label, an indent flag, the team's stat with an optional
 * extra, and the opponent's stat with an optional extra. All seven fields take part in equals,
 * hashCode and toString.
 */
package com.selterex.app.compose.screen.team.stats;

import androidx.compose.foundation.text.i0_2;

import unnamed.ComposeNodeUtils;

public final /* data */ class TeamStatsRow {
    public final String key;
    public final String label;
    public final boolean indent;
    public final String stat;
    public final String statExtra;
    public final String opponentStat;
    public final String opponentStatExtra;

    public TeamStatsRow(String key, String label, boolean indent, String stat, String statExtra, String opponentStat, String opponentStatExtra) {
        dd.a_2.p(key, "key");
        dd.a_2.p(label, "label");
        this.key = key;
        this.label = label;
        this.indent = indent;
        this.stat = stat;
        this.statExtra = statExtra;
        this.opponentStat = opponentStat;
        this.opponentStatExtra = opponentStatExtra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStatsRow)) {
            return false;
        }
        TeamStatsRow teamStatsRow = (TeamStatsRow)obj;
        return dd.a_2.e(this.key, teamStatsRow.key) && dd.a_2.e(this.label, teamStatsRow.label) && this.indent == teamStatsRow.indent && dd.a_2.e(this.stat, teamStatsRow.stat) && dd.a_2.e(this.statExtra, teamStatsRow.statExtra) && dd.a_2.e(this.opponentStat, teamStatsRow.opponentStat) && dd.a_2.e(this.opponentStatExtra, teamStatsRow.opponentStatExtra);
    }

    @Override
    public final int hashCode() {
        // The hash starts from key and label through i0_2.c, folds in indent with hashBoolean and
        // then stat, each step scaled by 31.
        int code = i0_2.c(this.label, this.key.hashCode() * 31, 31);
        code = ComposeNodeUtils.hashBoolean(this.indent, code, 31);
        code = i0_2.c(this.stat, code, 31);
        String statExtra = this.statExtra;
        // hash holds 0 while it stands in for a null statExtra or a null opponentStat. It is only
        // overwritten afterwards, for opponentStatExtra, so it must not be reassigned any earlier.
        int hash = 0;
        code = (code + (statExtra == null ? hash : statExtra.hashCode())) * 31;
        String opponentStat = this.opponentStat;
        code = (code + (opponentStat == null ? hash : opponentStat.hashCode())) * 31;
        String opponentStatExtra = this.opponentStatExtra;
        if (opponentStatExtra != null) {
            hash = opponentStatExtra.hashCode();
        }
        return code + hash;
    }

    @Override
    public final String toString() {
        // The text begins with "Row(", and the last field goes through appendAndClose to add the
        // closing parenthesis.
        return ComposeNodeUtils.appendAndClose(new StringBuilder("Row(key=").append(this.key).append(", label=").append(this.label).append(", indent=")
                .append(this.indent).append(", stat=").append(this.stat).append(", statExtra=").append(this.statExtra).append(", opponentStat=")
                .append(this.opponentStat).append(", opponentStatExtra="), this.opponentStatExtra, ")");
    }
}
