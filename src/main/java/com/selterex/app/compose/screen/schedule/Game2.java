/*
 * Schedule entry for one game. It holds a home and an away Team2, live and finished flags, a
 * RightState, a BottomState that may be null, and a key derived from gameId. equals and hashCode
 * cover the seven constructor values but not key, which depends only on gameId.
 */
package com.selterex.app.compose.screen.schedule;

import unnamed.ComposeNodeUtils;
import util.Checks;

public final class Game2 implements ScheduleItem {
    public final int gameId;

    public final Team2 homeTeam;

    public final Team2 awayTeam;
    public final boolean isLiveGame;
    public final boolean isCompleteCancelledPostponedOrForfeit;

    public final RightState rightState;

    public final BottomState bottomState;

    public final String key;

    public Game2(int gameId, Team2 homeTeam, Team2 awayTeam, boolean isLiveGame, boolean isCompleteCancelledPostponedOrForfeit, RightState rightState, BottomState bottomState) {
        this.gameId = gameId;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.isLiveGame = isLiveGame;
        this.isCompleteCancelledPostponedOrForfeit = isCompleteCancelledPostponedOrForfeit;
        this.rightState = rightState;
        this.bottomState = bottomState;
        // ComposeNodeUtils.concat joins the prefix "game-" with gameId, so a game keeps the same
        // key when its scores, teams or states change.
        this.key = ComposeNodeUtils.concat("game-", gameId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Game2)) {
            return false;
        }
        Game2 game = (Game2) o;
        // gameId is compared first with ==, then the teams and the two state objects through
        // Checks.equal, and the flags with ==.
        return this.gameId == game.gameId && Checks.equal(this.homeTeam, game.homeTeam) && Checks.equal(this.awayTeam, game.awayTeam) && this.isLiveGame == game.isLiveGame && this.isCompleteCancelledPostponedOrForfeit == game.isCompleteCancelledPostponedOrForfeit && Checks.equal(this.rightState, game.rightState) && Checks.equal(this.bottomState, game.bottomState);
    }

    @Override // com.selterex.app.compose.screen.schedule.ScheduleItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(gameId). It multiplies by 31 and adds homeTeam, then does
        // the same for awayTeam, then folds in the two flags through ComposeNodeUtils.combine.
        // homeTeam, awayTeam and rightState are hashed without a null test.
        int result = ComposeNodeUtils.combine(this.isCompleteCancelledPostponedOrForfeit, ComposeNodeUtils.combine(this.isLiveGame, (this.awayTeam.hashCode() + ((this.homeTeam.hashCode() + (Integer.hashCode(this.gameId) * 31)) * 31)) * 31, 31), 31);
        result = (this.rightState.hashCode() + result) * 31;
        BottomState bottomState = this.bottomState;
        // bottomState is the only field with a null test here; it contributes 0 when absent.
        return result + (bottomState == null ? 0 : bottomState.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is "Game(", not the class name.
        return "Game(gameId=" + this.gameId + ", homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", isLiveGame=" + this.isLiveGame + ", isCompleteCancelledPostponedOrForfeit=" + this.isCompleteCancelledPostponedOrForfeit + ", rightState=" + this.rightState + ", bottomState=" + this.bottomState + ")";
    }
}
