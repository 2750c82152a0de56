/*
 * Immutable value for a game's right-side details: an AlarmState, an e_2 status and optional odds
 * text.
 */
package com.selterex.app.compose.screen.team.schedule;

import app.ui.state.AlarmState;
import androidx.compose.ui.text.e_2;

public final class RightState {

    public final AlarmState alarmState;

    public final e_2 status;

    public final String odds;

    /**
     * Nothing is checked here, but hashCode dereferences alarmState and status, so only odds may
     * be null once the value is hashed.
     */
    public RightState(final AlarmState alarmState, final e_2 status, final String odds) {
        this.alarmState = alarmState;
        this.status = status;
        this.odds = odds;
    }

    public int hashCode() {
        int hash = this.alarmState.hashCode() * 31;
        hash = (this.status.hashCode() + hash) * 31;
        // odds is added last and counts as 0 when null.
        return hash + (this.odds == null ? 0 : this.odds.hashCode());
    }

    /**
     * Fields are compared with areEqual in declaration order, stopping at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RightState)) return false;

        RightState that = (RightState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alarmState, that.alarmState)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, that.status)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.odds, that.odds)) return false;
        return true;
    }

    public String toString() {
        return "RightState(alarmState=" + this.alarmState + ", status=" + this.status + ", odds=" + this.odds + ")";
    }
}
