/*
 * Immutable value for a penalty or scoring play: its clock and description, an optional event, the
 * acting team's name and logo, both teams' short names, optional scores and three flags. equals,
 * hashCode and toString each walk all fourteen fields in the same order. That order keeps equal
 * instances on equal hashes. getKey returns the key given at construction.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PenaltyPlay implements KeyedItem {

    @Nullable
    public final Integer awayScore;

    @NotNull
    public final String awayShortName;

    @NotNull
    public final String description;

    @Nullable
    public final Integer homeScore;

    @NotNull
    public final String homeShortName;

    @Nullable
    public final Integer teamLogoResource;

    /**
     * clock is declared non-null, while event beside it may be null and is hashed as 0 when
     * absent.
     */
    @NotNull
    public final String clock;

    @Nullable
    public final String event;

    @NotNull
    public final String key;

    @NotNull
    public final String teamLogoContentDescription;

    @NotNull
    public final String teamShortName;

    /**
     * homeTeamScored, isPenalty and isScore are stored independently; equals compares each, so
     * instances differing in one flag alone are unequal.
     */
    public final boolean homeTeamScored;

    public final boolean isPenalty;

    public final boolean isScore;

    /**
     * All fourteen arguments are positional, and several neighbours share a type: teamShortName,
     * awayShortName and homeShortName are all String, and homeScore is next to awayScore, both
     * Integer. Swapping any of these compiles silently but puts the value in the wrong field.
     */
    public PenaltyPlay(@NotNull String key, @Nullable String event, @NotNull String clock, @NotNull String description, @NotNull String teamShortName, @NotNull String awayShortName, @NotNull String homeShortName, @Nullable Integer teamLogoResource, @NotNull String teamLogoContentDescription, boolean isScore, boolean isPenalty, @Nullable Integer homeScore, @Nullable Integer awayScore, boolean homeTeamScored) {
        // Only key is checked here; a null key throws before any field is set.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.event = event;
        this.clock = clock;
        this.description = description;
        this.teamShortName = teamShortName;
        this.awayShortName = awayShortName;
        this.homeShortName = homeShortName;
        this.teamLogoResource = teamLogoResource;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.isScore = isScore;
        this.isPenalty = isPenalty;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homeTeamScored = homeTeamScored;
    }

    /**
     * Returns false at the first unequal field, comparing boxed scores by value through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PenaltyPlay)) return false;
        PenaltyPlay playableEvent = (PenaltyPlay) o;
        if (!Intrinsics.areEqual(key, playableEvent.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, playableEvent.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(clock, playableEvent.clock)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, playableEvent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamShortName, playableEvent.teamShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayShortName, playableEvent.awayShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeShortName, playableEvent.homeShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoResource, playableEvent.teamLogoResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoContentDescription, playableEvent.teamLogoContentDescription)) {
            return false;
        }
        if (isScore != playableEvent.isScore) {
            return false;
        }
        if (isPenalty != playableEvent.isPenalty) {
            return false;
        }
        if (!Intrinsics.areEqual(homeScore, playableEvent.homeScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayScore, playableEvent.awayScore)) {
            return false;
        }
        if (homeTeamScored != playableEvent.homeTeamScored) {
            return false;
        }
        return true;
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }

    /**
     * Each of the fourteen steps computes 31 * running + field hash. A null event, logo resource
     * or score adds 0, and each boolean adds 1231 or 1237.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (event == null ? 0 : event.hashCode());
        result = 31 * result + (clock.hashCode());
        result = 31 * result + (description.hashCode());
        result = 31 * result + (teamShortName.hashCode());
        result = 31 * result + (awayShortName.hashCode());
        result = 31 * result + (homeShortName.hashCode());
        result = 31 * result + (teamLogoResource == null ? 0 : teamLogoResource.hashCode());
        result = 31 * result + (teamLogoContentDescription.hashCode());
        result = 31 * result + (Boolean.hashCode(isScore));
        result = 31 * result + (Boolean.hashCode(isPenalty));
        result = 31 * result + (homeScore == null ? 0 : homeScore.hashCode());
        result = 31 * result + (awayScore == null ? 0 : awayScore.hashCode());
        result = 31 * result + (Boolean.hashCode(homeTeamScored));

        return result;
    }

    /**
     * The text is prefixed "Play(", like DownPlay, PlayEvent and TeamPlay.
     */
    public java.lang.String toString() {
        return "Play(key=" + this.key + ", event=" + this.event + ", clock=" + this.clock + ", description=" + this.description + ", teamShortName=" + this.teamShortName + ", awayShortName=" + this.awayShortName + ", homeShortName=" + this.homeShortName + ", teamLogoResource=" + this.teamLogoResource + ", teamLogoContentDescription=" + this.teamLogoContentDescription + ", isScore=" + this.isScore + ", isPenalty=" + this.isPenalty + ", homeScore=" + this.homeScore + ", awayScore=" + this.awayScore + ", homeTeamScored=" + this.homeTeamScored + ")";
    }
}
