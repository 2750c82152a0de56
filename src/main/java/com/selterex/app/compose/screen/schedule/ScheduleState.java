/*
 * Immutable pair of top bar state and screen state for the schedule screen, with value equality
 * over both fields.
 */
package com.selterex.app.compose.screen.schedule;

public final class ScheduleState {
    public final topbar.TopBarState topBarState;
    public final ScreenState screenState;

    public ScheduleState(topbar.TopBarState scheduleState, ScreenState screenState) {
        this.topBarState = scheduleState;
        this.screenState = screenState;
    }

    /**
     * Returns a new instance with the top bar replaced and the same screenState reference; curr
     * itself is unchanged.
     */
    public static ScheduleState withTopBarState (ScheduleState curr, topbar.TopBarState newTopState) {
        return new ScheduleState(newTopState, curr.screenState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ScheduleState))
            return false;
        ScheduleState scheduleState = (ScheduleState) obj;
        topbar.TopBarState scheduleState2 = scheduleState.topBarState;
        return dd.a_2.e(this.topBarState, scheduleState2) && dd.a_2.e(this.screenState, scheduleState.screenState);
    }

    @Override
    public final int hashCode() {
        // Combines topBarState times 31 with screenState, covering the same two fields that equals
        // compares.
        return this.screenState.hashCode() + (this.topBarState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScheduleState(topBarState=" + this.topBarState + ", screenState=" + this.screenState + ")";
    }
}
