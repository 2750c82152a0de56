/*
 * Immutable value for a team-attributed play: clock and description, the acting team's short name,
 * optional logo and logo content description, optional scores, and flags for scoring and home-team
 * scoring. equals, hashCode and toString cover all ten fields in one order, so equal instances
 * hash alike. getKey returns the key.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamPlay implements KeyedItem {

    /**
     * Scores are boxed and nullable; they are compared by value and hashed as 0 when null.
     */
    @Nullable
    public final Integer awayScore;

    @NotNull
    public final String description;

    @Nullable
    public final Integer homeScore;

    @Nullable
    public final Integer teamLogoResource;

    @NotNull
    public final String clock;

    @NotNull
    public final String key;

    @NotNull
    public final String teamLogoContentDescription;

    @NotNull
    public final String teamShortName;

    /**
     * homeTeamScored is stored apart from isScore; equals checks each, so the code does not link
     * the two.
     */
    public final boolean homeTeamScored;

    public final boolean isScore;

    /**
     * The first three parameters are Integer (logo resource, homeScore, awayScore) and the next
     * five are String, so reordering arguments within either run compiles silently.
     */
    public TeamPlay(@Nullable Integer teamLogoResource, @Nullable Integer homeScore, @Nullable Integer awayScore, @NotNull String key, @NotNull String clock, @NotNull String description, @NotNull String teamShortName, @NotNull String teamLogoContentDescription, boolean isScore, boolean homeTeamScored) {
        // Only key is checked; a null key throws before assignment.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.clock = clock;
        this.description = description;
        this.teamShortName = teamShortName;
        this.teamLogoResource = teamLogoResource;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.isScore = isScore;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homeTeamScored = homeTeamScored;
    }

    /**
     * Compares key first and returns false at the first differing field.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamPlay)) return false;
        TeamPlay teamPlay = (TeamPlay) o;
        if (!Intrinsics.areEqual(key, teamPlay.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(clock, teamPlay.clock)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, teamPlay.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamShortName, teamPlay.teamShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoResource, teamPlay.teamLogoResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamLogoContentDescription, teamPlay.teamLogoContentDescription)) {
            return false;
        }
        if (isScore != teamPlay.isScore) {
            return false;
        }
        if (!Intrinsics.areEqual(homeScore, teamPlay.homeScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayScore, teamPlay.awayScore)) {
            return false;
        }
        if (homeTeamScored != teamPlay.homeTeamScored) {
            return false;
        }
        return true;
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }

    /**
     * Each step is 31 * running + field hash; null logo or scores add 0, and booleans add 1231 for
     * true or 1237 for false.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (clock.hashCode());
        result = 31 * result + (description.hashCode());
        result = 31 * result + (teamShortName.hashCode());
        result = 31 * result + (teamLogoResource == null ? 0 : teamLogoResource.hashCode());
        result = 31 * result + (teamLogoContentDescription.hashCode());
        result = 31 * result + (Boolean.hashCode(isScore));
        result = 31 * result + (homeScore == null ? 0 : homeScore.hashCode());
        result = 31 * result + (awayScore == null ? 0 : awayScore.hashCode());
        result = 31 * result + (Boolean.hashCode(homeTeamScored));

        return result;
    }

    public java.lang.String toString() {
        // Prefixed "Play(", the same as the other play types, so only the field names tell a
        // TeamPlay apart in logs.
        return "Play(key=" + this.key + ", clock=" + this.clock + ", description=" + this.description + ", teamShortName=" + this.teamShortName + ", teamLogoResource=" + this.teamLogoResource + ", teamLogoContentDescription=" + this.teamLogoContentDescription + ", isScore=" + this.isScore + ", homeScore=" + this.homeScore + ", awayScore=" + this.awayScore + ", homeTeamScored=" + this.homeTeamScored + ")";
    }
}
