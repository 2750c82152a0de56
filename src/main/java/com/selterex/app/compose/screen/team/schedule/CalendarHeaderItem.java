/*
 * Schedule list entry heading a calendar block. It holds a key, an optional label and a day-label
 * row. The constructor fills that row with the same seven one-letter labels every time and never
 * with caller data.
 */
package com.selterex.app.compose.screen.team.schedule;

import androidx.compose.foundation.text.i0_2;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;

public final class CalendarHeaderItem implements ScheduleItem {

    public final String key;

    public final String label;

    public final kotlinx.collections.immutable.ImmutableList days;

    public CalendarHeaderItem(final String key, final String label) {
        // The day row is built before key is checked, so it exists for every instance and is not a
        // constructor parameter.
        kotlinx.collections.immutable.ImmutableList dayLabels = dd.a_2.m0((Iterable) RemoveAdsScreenKt.listOfOrEmpty(new String[]{"S", "M", "T", "W", "T", "F", "S"}));

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayLabels, "days");

        this.key = key;
        // label is not checked, so it may be null; equals compares it null-safely.
        this.label = label;
        this.days = dayLabels;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        // Passes label, the key's hash times 31, and 31 to i0_2.c, then adds the day list's hash
        // to that result.
        int hash = i0_2.c(this.label, this.key.hashCode() * 31, 31);
        return this.days.hashCode() + hash;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarHeaderItem)) return false;

        CalendarHeaderItem that = (CalendarHeaderItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.days, that.days)) return false;
        return true;
    }

    public String toString() {
        return "CalendarHeader(key=" + this.key + ", label=" + this.label + ", days=" + this.days + ")";
    }

}
