/*
 * Groups a team header, a multiline flag and a collection of rows as one matchup item. rows is
 * passed through dd.a_2.p in the constructor, while header is stored as given. equals and hashCode
 * both use all three fields, so equal sections hash alike.
 */
package com.selterex.app.compose.screen.game.matchup;

import unnamed.ComposeNodeUtils;

public final class StatSection implements MatchupItem {
    public final TeamHeader header;
    public final boolean multiline;
    public final nd.b_2 rows;

    public StatSection(TeamHeader teamHeader, boolean multiline, nd.b_2 rows) {
        dd.a_2.p(rows, "rows");
        this.header = teamHeader;
        this.multiline = multiline;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatSection)) {
            return false;
        }
        StatSection other = (StatSection) obj;
        TeamHeader teamHeader = other.header;
        if (!dd.a_2.e(this.header, teamHeader)) {
            return false;
        }
        if (this.multiline != other.multiline) {
            return false;
        }
        return dd.a_2.e(this.rows, other.rows);
    }

    @Override
    public final int hashCode() {
        // Multiplies the header hash by 31, passes it with multiline to
        // ComposeNodeUtils.combineHash, then adds the rows hash; these are the same three fields
        // equals compares.
        return this.rows.hashCode() + ComposeNodeUtils.combineHash(this.multiline, this.header.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "StatSection(header=" + this.header + ", multiline=" + this.multiline + ", rows=" + this.rows + ")";
    }
}
