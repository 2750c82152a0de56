/*
 * Value type with final fields for a schedule screen, holding refreshing and calendar-collapsed
 * flags, optional calendar and filter labels, and two tap handlers. copy$default derives a new
 * state from an existing one with selected overrides. equals, hashCode and toString cover all six
 * fields in declaration order, and the handlers are compared as objects through Checks.areEqual.
 */
package app.ui.state;

import callback.ContextProvider;
import unnamed.ComposeNodeUtils;
import runtime.Checks;

public final class ScheduleState implements ScreenState {

    public final boolean refreshing;
    public final boolean calendarCollapsed;
    public final String calendarLabel;
    public final String filterLabel;
    public final ContextProvider onFilterTap;
    public final ContextProvider onTitleTap;

    /**
     * The first argument, named loading, is stored as refreshing and is compared and printed under
     * that name.
     */
    public ScheduleState(boolean loading, boolean calendarCollapsed, String calendarLabel, String filterLabel, ContextProvider onFilterTap, ContextProvider onTitleTap) {
        this.refreshing = loading;
        this.calendarCollapsed = calendarCollapsed;
        this.calendarLabel = calendarLabel;
        this.filterLabel = filterLabel;
        this.onFilterTap = onFilterTap;
        this.onTitleTap = onTitleTap;
    }

    // Fields whose bit is not set in the mask are not taken from the source state
    public static ScheduleState copy$default(ScheduleState scheduleState, boolean refreshing, boolean calendarCollapsed, String calendarLabel, String filterLabel, int mask) {
        if ((mask & 1) != 0) {
            refreshing = scheduleState.refreshing;
        }
        if ((mask & 2) != 0) {
            calendarCollapsed = scheduleState.calendarCollapsed;
        }
        boolean newCalendarCollapsed = calendarCollapsed;
        if ((mask & 4) != 0) {
            calendarLabel = scheduleState.calendarLabel;
        }
        String newCalendarLabel = calendarLabel;
        if ((mask & 8) != 0) {
            filterLabel = scheduleState.filterLabel;
        }
        String newFilterLabel = filterLabel;
        // The handlers have no parameter, so bits 16 and 32 are their only source; without those
        // bits null reaches checkNotNullParameter below.
        ContextProvider newOnFilterTap = null;
        if ((mask & 16) != 0) {
            newOnFilterTap = scheduleState.onFilterTap;
        }
        ContextProvider newOnTitleTap = null;
        if ((mask & 32) != 0) {
            newOnTitleTap = scheduleState.onTitleTap;
        }
        Checks.checkNotNullParameter(newOnFilterTap, "onFilterTap");
        Checks.checkNotNullParameter(newOnTitleTap, "onTitleTap");
        return new ScheduleState(refreshing, newCalendarCollapsed, newCalendarLabel, newFilterLabel, newOnFilterTap, newOnTitleTap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleState)) {
            return false;
        }
        ScheduleState scheduleState = (ScheduleState) obj;
        if (this.refreshing != scheduleState.refreshing)
            return false;
        if (this.calendarCollapsed != scheduleState.calendarCollapsed)
            return false;
        if (!Checks.areEqual(this.calendarLabel, scheduleState.calendarLabel))
            return false;
        if (!Checks.areEqual(this.filterLabel, scheduleState.filterLabel))
            return false;
        if (!Checks.areEqual(this.onFilterTap, scheduleState.onFilterTap))
            return false;
        return Checks.areEqual(this.onTitleTap, scheduleState.onTitleTap);
    }

    @Override
    public int hashCode() {
        int combined = ComposeNodeUtils.combineBoolean(this.calendarCollapsed, Boolean.hashCode(this.refreshing) * 31, 31);
        // Either label may be null and then adds 0 to the running value; each step multiplies by
        // 31, so the field order changes the result.
        int hashCode = (combined + (this.calendarLabel == null ? 0 : this.calendarLabel.hashCode())) * 31;
        String str = this.filterLabel;
        // onFilterTap and onTitleTap have hashCode called directly, so both must be non-null for
        // hashing.
        return ((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.onFilterTap.hashCode()) * 31) + this.onTitleTap.hashCode();
    }

    @Override
    public String toString() {
        return "Schedule(refreshing=" + this.refreshing + ", calendarCollapsed=" + this.calendarCollapsed + ", calendarLabel=" + this.calendarLabel + ", filterLabel=" + this.filterLabel + ", onFilterTap=" + this.onFilterTap + ", onTitleTap=" + this.onTitleTap + ")";
    }
}
