/*
 * Immutable pairing of a non-null label with a game id, compared and hashed on both fields.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class SelectorOption {

    public final String label;
    public final int gameId;

    public SelectorOption(final String label, final int gameId) {
        // Throws before assignment when label is null, which lets hashCode call label.hashCode
        // without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");

        this.label = label;
        this.gameId = gameId;
    }

    public int hashCode() {
        return this.label.hashCode() * 31 + Integer.hashCode(this.gameId);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectorOption)) return false;

        SelectorOption that = (SelectorOption) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) return false;
        // gameId is a primitive int, so it is compared directly with !=.
        if (this.gameId != that.gameId) return false;
        return true;
    }

    public String toString() {
        return "SelectorOption(label=" + this.label + ", gameId=" + this.gameId + ")";
    }

}
