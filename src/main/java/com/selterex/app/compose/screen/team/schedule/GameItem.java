/*
 * Schedule list entry for one game. It holds the game id, a home flag, the
 * isCompleteCancelledPostponedOrForfeit flag, an opponent TeamState, a RightState, an optional
 * BottomState, and a key built from the id. Equality and hashing cover the six constructor fields
 * and leave key out, since key follows from gameId.
 */
package com.selterex.app.compose.screen.team.schedule;

import unnamed.ComposeNodeUtils;

public final class GameItem implements ScheduleItem {

    public final int gameId;
    public final boolean isHomeTeam;
    public final boolean isCompleteCancelledPostponedOrForfeit;

    public final TeamState opponent;

    public final RightState rightState;

    public final BottomState bottomState;

    public final String key;

    /**
     * No argument is null-checked, yet hashCode dereferences opponent and rightState directly, so
     * both must be non-null before the item is hashed.
     */
    public GameItem(final int gameId, final boolean isHomeTeam, final boolean isCompleteCancelledPostponedOrForfeit, final TeamState opponent, final RightState rightState, final BottomState bottomState) {
        this.gameId = gameId;
        this.isHomeTeam = isHomeTeam;
        this.isCompleteCancelledPostponedOrForfeit = isCompleteCancelledPostponedOrForfeit;
        this.opponent = opponent;
        this.rightState = rightState;
        this.bottomState = bottomState;
        // Key depends only on gameId; for example, gameId 42 gives "game-42", so two items for the
        // same game share a key.
        this.key = "game-" + gameId;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.gameId) * 31;
        hash = ComposeNodeUtils.hashBoolean(this.isHomeTeam, hash, 31);
        hash = ComposeNodeUtils.hashBoolean(this.isCompleteCancelledPostponedOrForfeit, hash, 31);
        hash = (this.opponent.hashCode() + hash) * 31;
        hash = (this.rightState.hashCode() + hash) * 31;
        // bottomState is the only field the hash guards against null, adding 0 when it is absent.
        return hash + (this.bottomState == null ? 0 : this.bottomState.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameItem)) return false;

        GameItem that = (GameItem) other;
        // The primitive fields are compared first, before the object fields go through areEqual.
        if (this.gameId != that.gameId) return false;
        if (this.isHomeTeam != that.isHomeTeam) return false;
        if (this.isCompleteCancelledPostponedOrForfeit != that.isCompleteCancelledPostponedOrForfeit) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.opponent, that.opponent)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rightState, that.rightState)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bottomState, that.bottomState)) return false;
        return true;
    }

    public String toString() {
        return "Game(gameId=" + this.gameId + ", isHomeTeam=" + this.isHomeTeam + ", isCompleteCancelledPostponedOrForfeit=" + this.isCompleteCancelledPostponedOrForfeit + ", opponent=" + this.opponent + ", rightState=" + this.rightState + ", bottomState=" + this.bottomState + ")";
    }

}
