/*
 * Immutable holder of the three values that Game2 keeps as its rightState: a BaseballFieldState
 * that may be null, an AlarmState, and a GameStatus2 such as ScheduledStatus, LiveStatus2 or
 * CompleteStatus.
 */
package com.selterex.app.compose.screen.schedule;

import app.ui.state.AlarmState;
import app.ui.state.BaseballFieldState;
import util.Checks;

public final class RightState {

    public final BaseballFieldState baseballFieldState;

    public final AlarmState alarmState;

    public final GameStatus2 state;

    public RightState(BaseballFieldState baseballFieldState, AlarmState alarmState, GameStatus2 state) {
        this.baseballFieldState = baseballFieldState;
        this.alarmState = alarmState;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RightState)) {
            return false;
        }
        RightState rightState = (RightState) o;
        // state compares through Checks.equal. With the status classes shown here, a match needs
        // the same class and equal contents.
        return Checks.equal(this.baseballFieldState, rightState.baseballFieldState) && Checks.equal(this.alarmState, rightState.alarmState) && Checks.equal(this.state, rightState.state);
    }

    @Override
    public final int hashCode() {
        BaseballFieldState baseballFieldState = this.baseballFieldState;
        // Computes 31*(31*baseball + alarm) + state. baseballFieldState counts as 0 when null,
        // while alarmState and state are hashed without a null test.
        int result = (this.alarmState.hashCode() + ((baseballFieldState == null ? 0 : baseballFieldState.hashCode()) * 31)) * 31;
        return this.state.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RightState(baseballFieldState=" + this.baseballFieldState + ", alarmState=" + this.alarmState + ", state=" + this.state + ")";
    }
}
