/*
 * Schedule entry for a bye week. It holds the week text and a key derived from it.
 */
package com.selterex.app.compose.screen.schedule;

import unnamed.ComposeNodeUtils;
import util.Checks;

public final class ByeWeekItem implements ScheduleItem {

    public final String week;

    public final String key;

    public ByeWeekItem(String week) {
        // week is checked because hashCode calls week.hashCode() without a null test.
        Checks.requireNonNull(week, "week");
        this.week = week;
        // The key carries the week, so two bye weeks never share a lazy-list key.
        this.key = "bye-week-" + week;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByeWeekItem)) {
            return false;
        }
        ByeWeekItem byeWeekItem = (ByeWeekItem) o;
        // key is compared as well, though the constructor derives it from week, so equal weeks
        // always give equal keys.
        return Checks.equal(this.week, byeWeekItem.week) && Checks.equal(this.key, byeWeekItem.key);
    }

    @Override // com.selterex.app.compose.screen.schedule.ScheduleItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Computes 31*week.hashCode() + key.hashCode().
        return this.key.hashCode() + (this.week.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbO = new StringBuilder("ByeWeek(week=").append(this.week).append(", key=");
        return ComposeNodeUtils.finish(sbO, this.key, ")");
    }
}
