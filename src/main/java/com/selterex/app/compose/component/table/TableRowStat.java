/*
 * Immutable holder for one stat cell of a table row: a display value, an optional extra text and
 * an advantage flag. Equality, hashing and the text form are all built from these three fields.
 */
package com.selterex.app.compose.component.table;

import checks.ArgChecks;
import unnamed.ComposeNodeUtils;

public final class TableRowStat {
    public final String value;
    public final String extra;
    public final boolean advantage;

    public TableRowStat(String value, String extra, boolean advantage) {
        this.value = value;
        this.extra = extra;
        this.advantage = advantage;
    }

    // Default-argument constructor: mask bit 2 defaults extra to null, bit 4 defaults advantage to false.
    public TableRowStat(String value, String extra, boolean advantage, int mask) {
        // Example: mask 6 replaces both extra and advantage, with null and false; mask 0 keeps
        // every given value; bits other than 2 and 4 have no effect.
        this(value, (mask & 2) != 0 ? null : extra, (mask & 4) != 0 ? false : advantage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowStat)) {
            return false;
        }
        String str = this.value;
        TableRowStat tableRowStat = (TableRowStat) other;
        if (!ArgChecks.areEqual(str, tableRowStat.value)) {
            return false;
        }
        // The strings are compared null-aware through ArgChecks.areEqual, while advantage must
        // match exactly.
        return ArgChecks.areEqual(this.extra, tableRowStat.extra) && this.advantage == tableRowStat.advantage;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.extra;
        // A 31-multiplier chain over value, extra and advantage, with a null string counted as 0;
        // for example, when both strings are null the result is Boolean.hashCode(advantage).
        return Boolean.hashCode(this.advantage) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TableRowStat(value=");
        sb.append(this.value);
        sb.append(", extra=");
        sb.append(this.extra);
        sb.append(", advantage=");
        return ComposeNodeUtils.finishToString(sb, this.advantage, ")");
    }
}
