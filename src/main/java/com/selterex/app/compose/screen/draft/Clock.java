/*
 * Value object that groups three Pick references: a current pick, which hashCode dereferences and
 * so must be non-null, and optional last and next picks. hashCode and equals treat the two
 * optional picks as nullable, and a missing one hashes as 0.
 */
package com.selterex.app.compose.screen.draft;

import checks.Checks;

public final class Clock {

    public final Pick currentPick;

    public final Pick lastPick;

    public final Pick nextPick;

    public Clock(Pick currentPick, Pick lastPick, Pick nextPick) {
        this.currentPick = currentPick;
        this.lastPick = lastPick;
        this.nextPick = nextPick;
    }

    @Override
    public final String toString() {
        return "Clock(currentPick=" + this.currentPick + ", lastPick=" + this.lastPick + ", nextPick=" + this.nextPick + ")";
    }

    @Override
    public final int hashCode() {
        // Example: when both lastPick and nextPick are null, the result is currentPick.hashCode()
        // * 961, because (c * 31 + 0) * 31 + 0 equals c * 961.
        int result = this.currentPick.hashCode() * 31 + (this.lastPick == null ? 0 : this.lastPick.hashCode());
        return result * 31 + (this.nextPick == null ? 0 : this.nextPick.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Clock)) {
            return false;
        }
        Clock clock2 = (Clock) object;
        if (!Checks.areEqual(this.currentPick, clock2.currentPick)) {
            return false;
        }
        if (!Checks.areEqual(this.lastPick, clock2.lastPick)) {
            return false;
        }
        return Checks.areEqual(this.nextPick, clock2.nextPick);
    }
}
