/*
 * Immutable header entry for the schedule filter list. Two headers are equal when their labels
 * match, they hash by the label's own hash, and they print as Header(label=...).
 */
package com.selterex.app.compose.screen.schedule.filter;

public final class FilterHeaderRow implements FilterItem {
    public final String label;

    public FilterHeaderRow(String label) {
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterHeaderRow)) return false;

        // Only the label takes part in equality, which matches hashCode using only the label.
        return intrinsics.Checks.areEqual(this.label, ((FilterHeaderRow) other).label);
    }

    public final int hashCode() {
        return this.label.hashCode();
    }

    public final String toString() {
        return unnamed.OutlinedHelpers.appendAndClose(new StringBuilder("Header(label="), this.label, ")");
    }
}
