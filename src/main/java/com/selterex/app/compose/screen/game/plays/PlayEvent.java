/*
 * Immutable value for a play with optional outs, scores, description and summary, the two teams'
 * short names, and flags for whether it scored and whether the home team scored. equals and
 * hashCode cover all ten fields in one shared order. getKey exposes the key.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayEvent implements KeyedItem {

    @Nullable
    public final Integer awayScore;

    @NotNull
    public final String awayShortName;

    /**
     * description and summary are both nullable here, and hashCode counts a null as 0.
     */
    @Nullable
    public final String description;

    @Nullable
    public final Integer homeScore;

    @NotNull
    public final String homeShortName;

    /**
     * outs is a boxed, nullable count, compared by value; null and 0 are different values.
     */
    @Nullable
    public final Integer outs;

    @NotNull
    public final String key;

    @Nullable
    public final String summary;

    public final boolean homeTeamScored;

    public final boolean isScore;

    /**
     * The first three parameters, outs, homeScore and awayScore, are all Integer, so passing them
     * in the wrong order compiles silently. The assignments below run in a different order than
     * the parameters but set each field once from its own argument.
     */
    public PlayEvent(
        @Nullable Integer outs,
        @Nullable Integer homeScore,
        @Nullable Integer awayScore,
        @NotNull String key,
        @Nullable String description,
        @Nullable String summary,
        @NotNull String homeShortName,
        @NotNull String awayShortName,
        boolean isScore,
        boolean homeTeamScored)
    {
        // Only key is checked; a null key throws before any field is assigned.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.description = description;
        this.summary = summary;
        this.outs = outs;
        this.isScore = isScore;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homeTeamScored = homeTeamScored;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
    }

    /**
     * Stops at the first difference, in the order key, texts, outs, isScore, scores,
     * homeTeamScored, then team names.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayEvent)) return false;
        PlayEvent playableEvent = (PlayEvent) o;
        if (!Intrinsics.areEqual(key, playableEvent.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, playableEvent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, playableEvent.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(outs, playableEvent.outs)) {
            return false;
        }
        if (isScore != playableEvent.isScore) {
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
        if (!Intrinsics.areEqual(homeShortName, playableEvent.homeShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayShortName, playableEvent.awayShortName)) {
            return false;
        }
        return true;
    }

    @Override // KeyedItem
    public String getKey() {
        return this.key;
    }

    /**
     * Uses the same field order as equals; e.g. isScore true adds 1231 at its step, false adds
     * 1237.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (outs == null ? 0 : outs.hashCode());
        result = 31 * result + (Boolean.hashCode(isScore));
        result = 31 * result + (homeScore == null ? 0 : homeScore.hashCode());
        result = 31 * result + (awayScore == null ? 0 : awayScore.hashCode());
        result = 31 * result + (Boolean.hashCode(homeTeamScored));
        result = 31 * result + (homeShortName.hashCode());
        result = 31 * result + (awayShortName.hashCode());

        return result;
    }

    public java.lang.String toString() {
        // Prefixed "Play(", like DownPlay, PenaltyPlay and TeamPlay.
        return "Play(key=" + this.key + ", description=" + this.description + ", summary=" + this.summary + ", outs=" + this.outs + ", isScore=" + this.isScore + ", homeScore=" + this.homeScore + ", awayScore=" + this.awayScore + ", homeTeamScored=" + this.homeTeamScored + ", homeShortName=" + this.homeShortName + ", awayShortName=" + this.awayShortName + ")";
    }
}
