/*
 * Immutable value for one play: its key, description, summary and period, an optional clock,
 * down-and-distance and yard line, and two flags. equals, hashCode and toString all cover the same
 * nine fields. Two instances built from identical inputs therefore compare equal and land in the
 * same hash bucket. getKey hands the key to anything working through the KeyedItem type.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements KeyedItem only, so unlike DriveSummary, PeriodHeader and PeriodLabel it is not a
 * PlaysListItem.
 */
public final class DownPlay implements KeyedItem {

    @NotNull
    public final String description;

    @NotNull
    public final String key;

    @NotNull
    public final String periodOrdinal;

    @NotNull
    public final String summary;

    /**
     * clock, downAndDistance and yardLine may be null; equals treats two nulls as a match, and
     * hashCode folds a null in as 0.
     */
    @Nullable
    public final String clock;

    @Nullable
    public final String downAndDistance;

    @Nullable
    public final String yardLine;

    public final boolean isEvent;
    public final boolean isScore;

    public DownPlay(@NotNull String key, @NotNull String description, @NotNull String summary, @NotNull String periodOrdinal, @Nullable String clock, @Nullable String downAndDistance, @Nullable String yardLine, boolean isScore, boolean isEvent) {
        // A null key or periodOrdinal throws here, before any field is assigned, so no half-built
        // instance escapes.
        Intrinsics.checkNotNullParameter(key, "key");

        Intrinsics.checkNotNullParameter(periodOrdinal, "periodOrdinal");
        this.key = key;
        this.description = description;
        this.summary = summary;
        this.periodOrdinal = periodOrdinal;
        this.clock = clock;
        this.downAndDistance = downAndDistance;
        this.yardLine = yardLine;
        this.isScore = isScore;
        this.isEvent = isEvent;
    }

    /**
     * Fields are compared in a fixed order and the method returns false at the first mismatch; key
     * goes first, so items with different keys are rejected after one comparison.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownPlay)) return false;
        DownPlay playableEvent = (DownPlay) o;
        if (!Intrinsics.areEqual(key, playableEvent.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, playableEvent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, playableEvent.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(periodOrdinal, playableEvent.periodOrdinal)) {
            return false;
        }
        if (!Intrinsics.areEqual(clock, playableEvent.clock)) {
            return false;
        }
        if (!Intrinsics.areEqual(downAndDistance, playableEvent.downAndDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(yardLine, playableEvent.yardLine)) {
            return false;
        }
        if (isScore != playableEvent.isScore) {
            return false;
        }
        if (isEvent != playableEvent.isEvent) {
            return false;
        }
        return true;
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }

    /**
     * Uses the 31-multiplier fold over exactly the fields equals compares, which keeps equal
     * objects on equal hashes. Each boolean adds Boolean.hashCode: 1231 for true, 1237 for false.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (description.hashCode());
        result = 31 * result + (summary.hashCode());
        result = 31 * result + (periodOrdinal.hashCode());
        result = 31 * result + (clock == null ? 0 : clock.hashCode());
        result = 31 * result + (downAndDistance == null ? 0 : downAndDistance.hashCode());
        result = 31 * result + (yardLine == null ? 0 : yardLine.hashCode());
        result = 31 * result + (Boolean.hashCode(isScore));
        result = 31 * result + (Boolean.hashCode(isEvent));

        return result;
    }

    /**
     * The text starts with "Play(", a prefix also used by PenaltyPlay, PlayEvent and TeamPlay, so
     * log lines from these types are told apart only by their field names.
     */
    public java.lang.String toString() {
        return "Play(key=" + this.key + ", description=" + this.description + ", summary=" + this.summary + ", periodOrdinal=" + this.periodOrdinal + ", clock=" + this.clock + ", downAndDistance=" + this.downAndDistance + ", yardLine=" + this.yardLine + ", isScore=" + this.isScore + ", isEvent=" + this.isEvent + ")";
    }
}
