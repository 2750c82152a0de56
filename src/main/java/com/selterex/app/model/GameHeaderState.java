/*
 * Immutable snapshot of a game header. It holds home and away team state, the match status, an
 * optional highlight text and five layout flags: highlight bar, large score, large names,
 * collapsed and possession possible. Equality covers all nine fields. The hash and text form walk
 * the fields in declaration order, so reordering fields changes both.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import unnamed.DataClassSupport;

public final class GameHeaderState {
    public final TeamState homeTeam;
    public final TeamState awayTeam;
    public final MatchStatus status;
    public final String highlightText;
    public final boolean useHighlightBar;
    public final boolean accommodateLargeScore;
    public final boolean accommodateLargeNames;
    public final boolean collapsed;
    public final boolean possessionPossible;

    /**
     * Nothing is null-checked here. However, hashCode calls hashCode on homeTeam, awayTeam and
     * status, so those three must be non-null before an instance is hashed, for example as a map
     * key. highlightText may be null.
     */
    public GameHeaderState(TeamState homeTeam, TeamState awayTeam, MatchStatus status, String highlightText, boolean useHighlightBar, boolean accommodateLargeScore, boolean accommodateLargeNames, boolean collapsed, boolean possessionPossible) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.status = status;
        this.highlightText = highlightText;
        this.useHighlightBar = useHighlightBar;
        this.accommodateLargeScore = accommodateLargeScore;
        this.accommodateLargeNames = accommodateLargeNames;
        this.collapsed = collapsed;
        this.possessionPossible = possessionPossible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameHeaderState)) {
            return false;
        }
        GameHeaderState gameHeaderState = (GameHeaderState) obj;
        // Object fields are compared with areEqual and the flags with ==. All nine must match.
        return KotlinSupport.areEqual(this.homeTeam, gameHeaderState.homeTeam) && KotlinSupport.areEqual(this.awayTeam, gameHeaderState.awayTeam) && KotlinSupport.areEqual(this.status, gameHeaderState.status) && KotlinSupport.areEqual(this.highlightText, gameHeaderState.highlightText) && this.useHighlightBar == gameHeaderState.useHighlightBar && this.accommodateLargeScore == gameHeaderState.accommodateLargeScore && this.accommodateLargeNames == gameHeaderState.accommodateLargeNames && this.collapsed == gameHeaderState.collapsed && this.possessionPossible == gameHeaderState.possessionPossible;
    }

    @Override
    public final int hashCode() {
        // Folds the two team hashes, the status hash and the highlight hash (0 when null) with
        // multiplier 31. It then passes the running value through combineBooleanHash for four of
        // the flags and adds possessionPossible's Boolean hash last.
        int hashCode = this.homeTeam.hashCode();
        int hashCode2 = this.awayTeam.hashCode();
        int hashCode3 = this.status.hashCode();
        String str = this.highlightText;
        return Boolean.hashCode(this.possessionPossible) + DataClassSupport.combineBooleanHash(this.collapsed, DataClassSupport.combineBooleanHash(this.accommodateLargeNames, DataClassSupport.combineBooleanHash(this.accommodateLargeScore, DataClassSupport.combineBooleanHash(this.useHighlightBar, ((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order inside GameHeaderState(...).
        StringBuilder stringBuilder = new StringBuilder("GameHeaderState(homeTeam=");
        stringBuilder.append(this.homeTeam);
        stringBuilder.append(", awayTeam=");
        stringBuilder.append(this.awayTeam);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", highlightText=");
        stringBuilder.append(this.highlightText);
        stringBuilder.append(", useHighlightBar=");
        stringBuilder.append(this.useHighlightBar);
        stringBuilder.append(", accommodateLargeScore=");
        stringBuilder.append(this.accommodateLargeScore);
        stringBuilder.append(", accommodateLargeNames=");
        stringBuilder.append(this.accommodateLargeNames);
        stringBuilder.append(", collapsed=");
        stringBuilder.append(this.collapsed);
        stringBuilder.append(", possessionPossible=");
        return DataClassSupport.finishToStringWithBoolean(stringBuilder, this.possessionPossible, ")");
    }
}
