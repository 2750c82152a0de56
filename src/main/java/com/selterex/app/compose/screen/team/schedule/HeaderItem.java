/*
 * Schedule list entry for a section header holding a caller-supplied key and label.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class HeaderItem implements ScheduleItem {

    public final String key;

    public final String label;

    /**
     * Neither argument is checked here, yet hashCode calls hashCode on both, so both must be
     * non-null before the item is hashed.
     */
    public HeaderItem(final String key, final String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        return this.key.hashCode() * 31 + this.label.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderItem)) return false;

        HeaderItem that = (HeaderItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) return false;
        return true;
    }

    public String toString() {
        return "Header(key=" + this.key + ", label=" + this.label + ")";
    }
}
