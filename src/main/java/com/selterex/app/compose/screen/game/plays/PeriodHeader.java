/*
 * Immutable value for a period heading row: a label plus, for each team, a short name, an optional
 * logo resource and a logo content description. It is both a KeyedItem and a PlaysListItem. equals
 * and hashCode cover all eight fields, so headers with the same key but a different label or logo
 * are unequal.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeriodHeader implements KeyedItem, PlaysListItem {

    /**
     * The logo resources are nullable boxed ids, compared by value in equals and hashed as 0 when
     * null.
     */
    @Nullable
    public final Integer awayLogoResource;

    @NotNull
    public final String awayShortName;

    @NotNull
    public final String awayLogoContentDescription;

    @Nullable
    public final Integer homeLogoResource;

    @NotNull
    public final String homeShortName;

    @NotNull
    public final String homeLogoContentDescription;

    @NotNull
    public final String label;

    @NotNull
    public final String key;

    /**
     * The parameters go home before away for every pair, the reverse of the field declarations
     * above. Passing the away value first compiles, because each pair shares a type.
     */
    public PeriodHeader(
        @NotNull String key,
        @NotNull String label,
        @NotNull String homeShortName,
        @NotNull String awayShortName,
        @Nullable Integer homeLogoResource,
        @Nullable Integer awayLogoResource,
        @NotNull String homeLogoContentDescription,
        @NotNull String awayLogoContentDescription)
    {
        // key, label and both logo content descriptions are checked before any assignment; a null
        // in any of them throws at construction.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");

        Intrinsics.checkNotNullParameter(homeLogoContentDescription, "homeLogoContentDescription");
        Intrinsics.checkNotNullParameter(awayLogoContentDescription, "awayLogoContentDescription");
        this.key = key;
        this.label = label;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
        this.homeLogoResource = homeLogoResource;
        this.awayLogoResource = awayLogoResource;
        this.homeLogoContentDescription = homeLogoContentDescription;
        this.awayLogoContentDescription = awayLogoContentDescription;
    }

    /**
     * Checks key and label first, then each home/away pair, and returns false at the first
     * mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeriodHeader)) return false;
        PeriodHeader periodHeader = (PeriodHeader) o;
        if (!Intrinsics.areEqual(key, periodHeader.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, periodHeader.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeShortName, periodHeader.homeShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayShortName, periodHeader.awayShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeLogoResource, periodHeader.homeLogoResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayLogoResource, periodHeader.awayLogoResource)) {
            return false;
        }

        if (!Intrinsics.areEqual(homeLogoContentDescription, periodHeader.homeLogoContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayLogoContentDescription, periodHeader.awayLogoContentDescription)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the eight fields in the same order equals checks them, with null logo resources
     * counted as 0.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (label.hashCode());
        result = 31 * result + (homeShortName.hashCode());
        result = 31 * result + (awayShortName.hashCode());
        result = 31 * result + (homeLogoResource == null ? 0 : homeLogoResource.hashCode());
        result = 31 * result + (awayLogoResource == null ? 0 : awayLogoResource.hashCode());
        result = 31 * result + (homeLogoContentDescription.hashCode());
        result = 31 * result + (awayLogoContentDescription.hashCode());

        return result;
    }

    public java.lang.String toString() {
        // Prefixed "Period(", the same prefix PeriodLabel uses, so the two types look alike in
        // logs apart from the extra fields here.
        return "Period(key=" + this.key + ", label=" + this.label + ", homeShortName=" + this.homeShortName + ", awayShortName=" + this.awayShortName + ", homeLogoResource=" + this.homeLogoResource + ", awayLogoResource=" + this.awayLogoResource + ", homeLogoContentDescription=" + this.homeLogoContentDescription + ", awayLogoContentDescription=" + this.awayLogoContentDescription + ")";
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }
}
