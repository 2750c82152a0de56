/*
 * Immutable value for one drive row: the driving team's name and logo, both teams' short names and
 * optional scores, a summary, an optional result and an optional FootballFieldState. It serves as
 * both a KeyedItem and a PlaysListItem. equals and hashCode cover all eleven fields, so a change
 * to any one of them, including fieldState, makes two drives unequal. getKey exposes only the key.
 */
package com.selterex.app.compose.screen.game.plays;

import app.ui.state.FootballFieldState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DriveSummary implements KeyedItem, PlaysListItem {

    /**
     * Both scores are boxed and nullable; Intrinsics.areEqual compares them by value, so two
     * separately boxed 7s still match, and two nulls match each other.
     */
    @Nullable
    public final Integer awayScore;

    @NotNull
    public final String awayShortName;

    @Nullable
    public final Integer homeScore;

    @NotNull
    public final String homeShortName;

    @Nullable
    public final String result;

    /**
     * A nullable resource id; when it is null, hashCode contributes 0 for this step.
     */
    @Nullable
    public final Integer teamLogoResource;

    @NotNull
    public final String key;

    @NotNull
    public final String summary;

    @NotNull
    public final String teamLogoContentDescription;

    @NotNull
    public final String teamShortName;

    /**
     * Compared through FootballFieldState's own equals and hashCode, so drive equality depends on
     * that type keeping those two methods consistent.
     */
    @Nullable
    public final FootballFieldState fieldState;

    public DriveSummary(
        @NotNull String key,
        @NotNull String teamShortName,
        @NotNull String teamLogoContentDescription,
        @Nullable Integer teamLogoResource,
        @NotNull String homeShortName,
        @NotNull String awayShortName,
        @Nullable Integer homeScore,
        @Nullable Integer awayScore,
        @NotNull String summary,
        @Nullable String result,
        @Nullable FootballFieldState fieldState)
    {
        // A null key or teamLogoContentDescription throws here, before any assignment.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(teamLogoContentDescription, "teamLogoContentDescription");
        this.key = key;
        this.teamShortName = teamShortName;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.teamLogoResource = teamLogoResource;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.summary = summary;
        this.result = result;
        this.fieldState = fieldState;
    }

    /**
     * Checks fields in declaration-independent order, key first, and stops at the first
     * difference.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriveSummary)) return false;
        DriveSummary drive = (DriveSummary) o;
        if (!Intrinsics.areEqual(key, drive.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamShortName, drive.teamShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoContentDescription, drive.teamLogoContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoResource, drive.teamLogoResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeShortName, drive.homeShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayShortName, drive.awayShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeScore, drive.homeScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayScore, drive.awayScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, drive.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, drive.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(fieldState, drive.fieldState)) {
            return false;
        }
        return true;
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }

    /**
     * Folds the same eleven fields equals compares, each step as 31 * running + field hash, with
     * null fields counted as 0.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (teamShortName.hashCode());
        result = 31 * result + (teamLogoContentDescription.hashCode());
        result = 31 * result + (teamLogoResource == null ? 0 : teamLogoResource.hashCode());
        result = 31 * result + (homeShortName.hashCode());
        result = 31 * result + (awayShortName.hashCode());
        result = 31 * result + (homeScore == null ? 0 : homeScore.hashCode());
        result = 31 * result + (awayScore == null ? 0 : awayScore.hashCode());
        result = 31 * result + (summary.hashCode());
        // The local named result hides the field of the same name, which is why the field is read
        // as this.result here. Without the this. prefix, the running hash would be folded into
        // itself.
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
        result = 31 * result + (fieldState == null ? 0 : fieldState.hashCode());

        return result;
    }

    @Override
    public java.lang.String toString() {
        // The text is labelled "Drive(" rather than with the class name.
        return "Drive(key=" + this.key + ", teamShortName=" + this.teamShortName + ", teamLogoContentDescription=" + this.teamLogoContentDescription + ", teamLogoResource=" + this.teamLogoResource + ", homeShortName=" + this.homeShortName + ", awayShortName=" + this.awayShortName + ", homeScore=" + this.homeScore + ", awayScore=" + this.awayScore + ", summary=" + this.summary + ", result=" + this.result + ", fieldState=" + this.fieldState + ")";
    }
}
