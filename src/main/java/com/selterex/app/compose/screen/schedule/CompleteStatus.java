/*
 * GameStatus2 variant, printed as Complete, that wraps one status value of type e_2.
 */
package com.selterex.app.compose.screen.schedule;

import androidx.compose.ui.text.e_2;
import util.Checks;

public final class CompleteStatus implements GameStatus2 {

    public final e_2 status;

    public CompleteStatus(e_2 status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and the other GameStatus2 classes. A CompleteStatus never equals
        // a ScheduledStatus, even when both hold the same status.
        return (o instanceof CompleteStatus) && Checks.equal(this.status, ((CompleteStatus) o).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Complete(status=" + this.status + ")";
    }
}
