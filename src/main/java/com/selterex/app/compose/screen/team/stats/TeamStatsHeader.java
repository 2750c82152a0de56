/*
 * Immutable header for a team stats section: a key, a label and an optional short name, all three
 * used in equals, hashCode and toString.
 */
package com.selterex.app.compose.screen.team.stats;

import androidx.compose.foundation.text.i0_2;

import unnamed.ComposeNodeUtils;

public final /* data */ class TeamStatsHeader {
    public final String key;
    public final String label;
    public final String shortName;

    public TeamStatsHeader(String key, String label, String shortName) {
        dd.a_2.p(key, "key");
        dd.a_2.p(label, "label");
        this.key = key;
        this.label = label;
        this.shortName = shortName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStatsHeader)) {
            return false;
        }
        TeamStatsHeader teamStatsHeader = (TeamStatsHeader)obj;
        return dd.a_2.e(this.key, teamStatsHeader.key) && dd.a_2.e(this.label, teamStatsHeader.label) && dd.a_2.e(this.shortName, teamStatsHeader.shortName);
    }

    @Override
    public final int hashCode() {
        // The label is folded into 31 times the key's hash through i0_2.c. shortName's hash is
        // added last, or 0 when it is null, which keeps hashCode consistent with equals when
        // shortName is absent.
        return (this.shortName == null ? 0 : this.shortName.hashCode()) + i0_2.c(this.label, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text begins with "Header(", not the class name, and shortName is appended through
        // appendAndClose, which also adds the closing parenthesis.
        return ComposeNodeUtils.appendAndClose(new StringBuilder("Header(key=").append(this.key).append(", label=").append(this.label)
                .append(", shortName="), this.shortName, ")");
    }
}
