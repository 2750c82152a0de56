package com.selterex.app.compose.screen.game.stats;

import androidx.compose.foundation.text.i0_2;

import com.selterex.app.compose.component.table.TableRowStat;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeNodeUtils;

/**
 * One stats line: a key and label, an indent flag, and home and away TableRowStat values, compared
 * and hashed over all five fields.
 */
public final class Row implements StatsItem {
    public final String key;

    public final String label;
    public final boolean indent;
    public final TableRowStat homeStat;
    public final TableRowStat awayStat;
    /**
     * Parameter order differs from field order: homeStat and awayStat come first, then key, label
     * and indent.
     */
    public Row(TableRowStat homeStat, TableRowStat awayStat, String key, String label, boolean indent) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.indent = indent;
        this.homeStat = homeStat;
        this.awayStat = awayStat;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Row)) {
            return false;
        }
        Row row = (Row) other;
        if (!Intrinsics.areEqual(this.key, row.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, row.label)) {
            return false;
        }
        if (this.indent != row.indent) {
            return false;
        }
        // The stats are compared last, home before away, and only after key, label and indent
        // match.
        return Intrinsics.areEqual(this.homeStat, row.homeStat) && Intrinsics.areEqual(this.awayStat, row.awayStat);
    }

    public int hashCode() {
        // key * 31 is folded with label and then with indent through ComposeNodeUtils.hashBoolean.
        // homeStat's hash is added and the sum multiplied by 31, then awayStat's hash is added
        // last.
        return this.awayStat.hashCode() + ((this.homeStat.hashCode() + ComposeNodeUtils.hashBoolean(this.indent, i0_2.c(this.label, this.key.hashCode() * 31, 31), 31)) * 31);
    }

    public String toString() {
        return "Row(key=" + this.key + ", label=" + this.label + ", indent=" + this.indent + ", homeStat=" + this.homeStat + ", awayStat=" + this.awayStat + ")";
    }
}
