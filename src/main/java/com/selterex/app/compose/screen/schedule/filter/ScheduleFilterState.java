/*
 * Immutable UI state for the schedule filter screen: its list of bar items and whether row images
 * are shown. The items list must not be null, and both fields take part in equality and hashing.
 */
package com.selterex.app.compose.screen.schedule.filter;

import collections.BarItemList;

public final class ScheduleFilterState {
    public final BarItemList items;
    public final boolean showingImages;

    public ScheduleFilterState(BarItemList items, boolean showingImages) {
        intrinsics.Checks.checkNotNullParameter(items, "items");
        this.items = items;
        this.showingImages = showingImages;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleFilterState)) return false;

        ScheduleFilterState other2 = (ScheduleFilterState) other;
        return intrinsics.Checks.areEqual(this.items, other2.items) && this.showingImages == other2.showingImages;
    }

    public final int hashCode() {
        // Items hash times 31 plus the flag's hash, which is 1231 for true and 1237 for false. For
        // example, items hash 2 with images shown gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.showingImages) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "ScheduleFilterState(items=" + this.items + ", showingImages=" + this.showingImages + ")";
    }
}
