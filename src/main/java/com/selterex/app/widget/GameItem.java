/*
 * Immutable model for one game row in the widget list. It holds the game id, home and away
 * TeamItem, score-hiding and finished flags, right-side status text, optional TV and radio
 * strings, and an optional BaseballField. WidgetRemoteViewsFactory uses gameId as the item id and
 * in the click deep link, and passes hideScores into bindTeamRow for both teams. It shows the
 * baseball layout only when baseballField is non-null.
 */
package com.selterex.app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class GameItem {
    public final int gameId;
    public final TeamItem homeTeam;
    public final TeamItem awayTeam;
    public final boolean hideScores;
    public final boolean isCompleteCancelledPostponedOrForfeit;
    /**
     * This is a CharSequence, so styled text can go straight to setTextViewText. Its equals and
     * hashCode therefore depend on the concrete class supplied.
     */
    public final CharSequence rightStatusText;
    public final String tv;
    public final String radio;
    public final BaseballField baseballField;

    public GameItem(int gameId, TeamItem homeTeam, TeamItem awayTeam, boolean hideScores, boolean isCompleteCancelledPostponedOrForfeit, CharSequence rightStatusText, String tv, String radio, BaseballField baseballField) {
        this.gameId = gameId;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.hideScores = hideScores;
        this.isCompleteCancelledPostponedOrForfeit = isCompleteCancelledPostponedOrForfeit;
        this.rightStatusText = rightStatusText;
        this.tv = tv;
        this.radio = radio;
        this.baseballField = baseballField;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof GameItem)) {
                return false;
            } else {
                GameItem otherGame = (GameItem)other;
                // Primitive fields are compared with !=. Object fields use Intrinsics.areEqual, so
                // two null values count as equal.
                if (this.gameId != otherGame.gameId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.homeTeam, otherGame.homeTeam)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.awayTeam, otherGame.awayTeam)) {
                    return false;
                } else if (this.hideScores != otherGame.hideScores) {
                    return false;
                } else if (this.isCompleteCancelledPostponedOrForfeit != otherGame.isCompleteCancelledPostponedOrForfeit) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rightStatusText, otherGame.rightStatusText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tv, otherGame.tv)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.radio, otherGame.radio)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.baseballField, otherGame.baseballField);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // HomeTeam and awayTeam are hashed without null guards, while the later nullable fields
        // add 0 when null. For example, gameId 7 gives 7*31 = 217 before the home team's hash is
        // added.
        int hash = Integer.hashCode(this.gameId) * 31;
        hash = (this.homeTeam.hashCode() + hash) * 31;
        hash = (this.awayTeam.hashCode() + hash) * 31;
        hash = (hash + Boolean.hashCode(this.hideScores)) * 31;
        hash = (hash + Boolean.hashCode(this.isCompleteCancelledPostponedOrForfeit)) * 31;
        CharSequence rightStatusText = this.rightStatusText;
        hash = (hash + (rightStatusText == null ? 0 : rightStatusText.hashCode())) * 31;
        String tv = this.tv;
        hash = (hash + (tv == null ? 0 : tv.hashCode())) * 31;
        String radio = this.radio;
        hash = (hash + (radio == null ? 0 : radio.hashCode())) * 31;
        BaseballField baseballField = this.baseballField;
        return hash + (baseballField != null ? baseballField.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text by string concatenation, so null fields appear as null.
        return "GameItem(gameId=" + this.gameId + ", homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", hideScores=" + this.hideScores
                + ", isCompleteCancelledPostponedOrForfeit=" + this.isCompleteCancelledPostponedOrForfeit + ", rightStatusText=" + this.rightStatusText + ", tv=" + this.tv + ", radio="
                + this.radio + ", baseballField=" + this.baseballField + ")";
    }
}
