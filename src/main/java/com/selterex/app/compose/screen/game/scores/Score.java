/*
 * Immutable value for one score entry: a required key, summary and description, plus an optional
 * team short name, logo resource and its content description, home and away scores, a home-scored
 * flag and an extra string. It satisfies KeyedItem through key. equals, hashCode and toString each
 * walk the same ten fields in declaration order, so adding a field means updating all three
 * methods.
 */
package com.selterex.app.compose.screen.game.scores;

import androidx.compose.foundation.text.i0_2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeNodeUtils;

public final class Score implements KeyedItem {
    public final String key;
    public final String summary;

    public final String description;

    public final String teamShortName;

    public final Integer teamLogoResource;

    public final String teamLogoContentDescription;

    public final Integer homeScore;

    public final Integer awayScore;
    public final boolean homeTeamScored;

    public final String extra;
    /**
     * Only key, summary and description are null-checked here. The other six reference fields
     * accept null, and homeTeamScored is a primitive that cannot be null.
     */
    public Score(String key, String summary, String description, String teamShortName, Integer teamLogoResource, String teamLogoContentDescription, Integer homeScore, Integer awayScore, boolean homeTeamScored, String extra) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(description, "description");
        this.key = key;
        this.summary = summary;
        this.description = description;
        this.teamShortName = teamShortName;
        this.teamLogoResource = teamLogoResource;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homeTeamScored = homeTeamScored;
        this.extra = extra;
    }

    @Override // com.selterex.app.compose.screen.game.scores.KeyedItem
    public String getKey() {
        return this.key;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Score)) {
            return false;
        }
        Score score = (Score) other;
        if (!Intrinsics.areEqual(this.key, score.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, score.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, score.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamShortName, score.teamShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogoResource, score.teamLogoResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogoContentDescription, score.teamLogoContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeScore, score.homeScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayScore, score.awayScore)) {
            return false;
        }
        // homeTeamScored is a primitive, so it is compared with != rather than areEqual.
        if (this.homeTeamScored != score.homeTeamScored) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, score.extra);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // key was null-checked in the constructor, so its hashCode is called directly. Each later
        // step folds in one field and multiplies by 31.
        int iHashCode = this.key.hashCode() * 31;
        int iC = i0_2.c(this.summary, iHashCode, 31);
        int iC2 = i0_2.c(this.description, iC, 31);
        int iC3 = i0_2.c(this.teamShortName, iC2, 31);
        Integer num = this.teamLogoResource;
        // A null Integer contributes 0, so with no logo resource this step is just iC3 * 31.
        int iHashCode2 = (iC3 + (num == null ? 0 : num.hashCode())) * 31;
        int iC4 = i0_2.c(this.teamLogoContentDescription, iHashCode2, 31);
        Integer num2 = this.homeScore;
        int iHashCode3 = (iC4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.awayScore;
        int iHashCode4 = (iHashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        int iF = ComposeNodeUtils.hashBoolean(this.homeTeamScored, iHashCode4, 31);
        String str = this.extra;
        // The last field is added without a further * 31, and a null extra adds 0.
        return iF + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sbSbl = new StringBuilder("Score(key=");
        sbSbl.append(this.key);
        sbSbl.append(", summary=");
        sbSbl.append(this.summary);
        sbSbl.append(", description=");
        sbSbl.append(this.description);
        sbSbl.append(", teamShortName=");
        sbSbl.append(this.teamShortName);
        sbSbl.append(", teamLogoResource=");
        sbSbl.append(this.teamLogoResource);
        sbSbl.append(", teamLogoContentDescription=");
        sbSbl.append(this.teamLogoContentDescription);
        sbSbl.append(", homeScore=");
        sbSbl.append(this.homeScore);
        sbSbl.append(", awayScore=");
        sbSbl.append(this.awayScore);
        sbSbl.append(", homeTeamScored=");
        sbSbl.append(this.homeTeamScored);
        sbSbl.append(", extra=");
        // extra and the closing parenthesis are passed to ComposeNodeUtils.finishString, whose
        // result is returned.
        return ComposeNodeUtils.finishString(sbSbl, this.extra, ")");
    }
}
