/*
 * Schedule list entry for one calendar week row, pairing its list key with an immutable list named
 * days.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class CalendarWeekItem implements ScheduleItem {

    public final String key;

    public final kotlinx.collections.immutable.ImmutableList days;

    public CalendarWeekItem(final String key, final kotlinx.collections.immutable.ImmutableList days) {
        // Both arguments are checked before assignment, so key and days are never null and
        // hashCode needs no null guards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(days, "days");

        this.key = key;
        this.days = days;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Adds the list's hash to the key's hash times 31, covering the same two fields that equals
     * compares.
     */
    public int hashCode() {
        return this.key.hashCode() * 31 + this.days.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarWeekItem)) return false;

        CalendarWeekItem that = (CalendarWeekItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.days, that.days)) return false;
        return true;
    }

    public String toString() {
        return "CalendarWeek(key=" + this.key + ", days=" + this.days + ")";
    }
}
