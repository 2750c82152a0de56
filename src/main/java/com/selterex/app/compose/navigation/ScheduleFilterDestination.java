/*
 * The single shared navigation target for the ScheduleFilter bottom sheet. With no parameters, its
 * route is the pattern itself, every instance equals every other, and all share one fixed hash
 * code.
 */
package com.selterex.app.compose.navigation;

public final class ScheduleFilterDestination extends Destination {
    public static final ScheduleFilterDestination scheduleFilter = new ScheduleFilterDestination(BottomSheetDestination.ScheduleFilter);

    public ScheduleFilterDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ScheduleFilterDestination;
    }

    public final int hashCode() {
        return 1501649979;
    }

    public final String toString() {
        return "ScheduleFilter";
    }
}
