/*
 * Immutable pitcher record: a required name and optional jersey, era, innings pitched and pitching
 * hand, all kept as strings. equals and hashCode cover all five fields, so a PlateInfo holding one
 * compares its pitcher by value.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Pitcher2 {

    /**
     * era and inningsPitched are stored as text, not numbers, so "3.50" and "3.5" count as
     * different values in equals.
     */
    @Nullable
    public final String era;

    @Nullable
    public final String inningsPitched;

    @Nullable
    public final String jersey;

    @Nullable
    public final String pitchingHand;

    @NotNull
    public final String name;

    public Pitcher2(
        @NotNull String name,
        @Nullable String jersey,
        @Nullable String era,
        @Nullable String inningsPitched,
        @Nullable String pitchingHand)
    {
        // Only name is checked; a null name throws before assignment.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.jersey = jersey;
        this.era = era;
        this.inningsPitched = inningsPitched;
        this.pitchingHand = pitchingHand;
    }

    /**
     * Compares name first, then the four optional fields, with nulls matching only nulls.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pitcher2)) return false;
        Pitcher2 pitcher = (Pitcher2) o;
        if (!Intrinsics.areEqual(name, pitcher.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(jersey, pitcher.jersey)) {
            return false;
        }
        if (!Intrinsics.areEqual(era, pitcher.era)) {
            return false;
        }
        if (!Intrinsics.areEqual(inningsPitched, pitcher.inningsPitched)) {
            return false;
        }
        if (!Intrinsics.areEqual(pitchingHand, pitcher.pitchingHand)) {
            return false;
        }
        return true;
    }

    /**
     * Folds name and then each optional field, with a null counted as 0, in the order equals uses.
     */
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (jersey == null ? 0 : jersey.hashCode());
        result = 31 * result + (era == null ? 0 : era.hashCode());
        result = 31 * result + (inningsPitched == null ? 0 : inningsPitched.hashCode());
        result = 31 * result + (pitchingHand == null ? 0 : pitchingHand.hashCode());

        return result;
    }

    /**
     * Printed as "Pitcher(" rather than the class name.
     */
    public java.lang.String toString() {
        return "Pitcher(name=" + this.name + ", jersey=" + this.jersey + ", era=" + this.era + ", inningsPitched=" + this.inningsPitched + ", pitchingHand=" + this.pitchingHand + ")";
    }
}
