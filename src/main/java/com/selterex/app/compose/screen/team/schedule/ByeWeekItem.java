/*
 * Schedule list entry for a bye week, holding the week text and a key derived from it.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class ByeWeekItem implements ScheduleItem {

    public final String week;

    public final String key;

    public ByeWeekItem(final String week) {
        // Throws before any field is set when week is null; for example, week "7" yields key
        // "bye-week-7".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(week, "week");
        this.week = week;
        // The key carries the week, so two bye weeks never share a lazy-list key.
        this.key = "bye-week-" + week;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Mixes week and key with multiplier 31, matching the two fields equals compares; neither can
     * be null because the constructor checks week.
     */
    public int hashCode() {
        return this.week.hashCode() * 31 + this.key.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByeWeekItem)) return false;

        ByeWeekItem that = (ByeWeekItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.week, that.week)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) return false;
        return true;
    }

    public String toString() {
        return "ByeWeek(week=" + this.week + ", key=" + this.key + ")";
    }
}
