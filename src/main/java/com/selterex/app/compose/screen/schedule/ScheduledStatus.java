/*
 * GameStatus2 variant, printed as Scheduled. It holds a status value of type e_2 and odds text
 * that may be null.
 */
package com.selterex.app.compose.screen.schedule;

import androidx.compose.ui.text.e_2;
import util.Checks;

public final class ScheduledStatus implements GameStatus2 {

    public final e_2 status;

    public final String odds;

    public ScheduledStatus(e_2 status, String odds) {
        this.status = status;
        this.odds = odds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduledStatus)) {
            return false;
        }
        ScheduledStatus scheduledStatus = (ScheduledStatus) o;
        // Both fields compare through Checks.equal.
        return Checks.equal(this.status, scheduledStatus.status) && Checks.equal(this.odds, scheduledStatus.odds);
    }

    @Override
    public final int hashCode() {
        // Computes 31*status.hashCode() plus the hash of odds, with odds counting as 0 when null.
        int result = this.status.hashCode() * 31;
        String odds = this.odds;
        return result + (odds == null ? 0 : odds.hashCode());
    }

    @Override
    public final String toString() {
        return "Scheduled(status=" + this.status + ", odds=" + this.odds + ")";
    }
}
