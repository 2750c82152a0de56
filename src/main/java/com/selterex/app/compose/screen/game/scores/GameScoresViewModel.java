/*
 * Holds the scores tab state for one game, built from four providers given to the constructor.
 * stateFlow starts from a ScoresState made of h_2.c and null, and uiState wraps that same flow for
 * readers such as GameScoresTab.
 */
package com.selterex.app.compose.screen.game.scores;

import androidx.lifecycle.a1_2;

import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.usecase.TeamRecordProvider;

import kotlinx.collections.immutable.implementations.immutableList.h_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;

import z8.l1_2;

public final class GameScoresViewModel extends a1_2 {
    public final GameInstanceProvider gameProvider;
    public final TeamRecordProvider teamProvider;
    public final ResourceProvider resourceProvider;
    public final TeamVisualProvider teamCacheProvider;
    public final q0_2 stateFlow;
    public final d0_2 uiState;

    public GameScoresViewModel(GameInstanceProvider gameProvider, TeamRecordProvider teamProvider, ResourceProvider resourceProvider, TeamVisualProvider teamCacheProvider) {
        dd.a_2.p(gameProvider, "gameProvider");
        dd.a_2.p(teamProvider, "teamProvider");
        dd.a_2.p(resourceProvider, "resourceProvider");
        dd.a_2.p(teamCacheProvider, "teamCacheProvider");
        this.gameProvider = gameProvider;
        this.teamProvider = teamProvider;
        this.resourceProvider = resourceProvider;
        this.teamCacheProvider = teamCacheProvider;
        q0_2 initialState = i_2.b(new ScoresState(h_2.c, null));
        this.stateFlow = initialState;
        // uiState is built around the instance just stored in stateFlow, so both fields refer to
        // the one flow object created above.
        this.uiState = new d0_2(initialState);
        d0_2 game = gameProvider.getGame();
        // Forward every game update to onGameUpdate for as long as the view model lives
        i_2.j(dd.b_2.c0(new GameScoresViewModel$1(2, this, GameScoresViewModel.class, "onGameUpdate",
                "onGameUpdate(Lcom/selterex/domain/model/game/Game;)V", 4), game), l1_2.z(this));
    }

    /**
     * Calls getGame() again on every call and returns the value held in its b field at that
     * moment, cast to Game; the view model keeps no copy of it.
     */
    public final Game getCurrentGame() {
        return (Game) this.gameProvider.getGame().b.getValue();
    }
}
