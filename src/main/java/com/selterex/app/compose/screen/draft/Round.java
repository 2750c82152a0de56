/*
 * Round header item with a round number and optional start text. Its key is built from "round-"
 * and the number, and equals and hashCode compare only number and starts.
 */
package com.selterex.app.compose.screen.draft;

import checks.Checks;

import unnamed.ComposeNodeUtils;

public final class Round
implements com.selterex.app.compose.screen.draft.DraftItem {

    public final int number;

    public final String starts;

    public final String key;

    public Round(int number, String starts) {
        this.number = number;
        this.starts = starts;
        // Derived from number alone, so the key stays consistent with equals without being part of
        // it.
        this.key = ComposeNodeUtils.concatInt("round-", number);
    }

    @Override
    public final String toString() {
        return "Round(number=" + this.number + ", starts=" + this.starts + ")";
    }

    @Override
    public final int hashCode() {
        // Example: number 2 with a null starts hashes to 2 * 31 + 0 = 62.
        int result = Integer.hashCode(this.number);
        return result * 31 + (this.starts == null ? 0 : this.starts.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Round)) {
            return false;
        }
        Round round2 = (Round) object;
        if (this.number != round2.number) {
            return false;
        }
        return Checks.areEqual(this.starts, round2.starts);
    }
}
