/*
 * Keeps the state for the game penalties tab and ties it to the game provider. mutableState starts
 * as a PenaltiesState with no empty-state resource id, and state is built from it;
 * GamePenaltiesTab reads state. The constructor also hooks a callback named onGameUpdate, taking a
 * Game, to gameProvider's gameFlow. Because this setup runs in the constructor, it happens once
 * per instance.
 */
package com.selterex.app.compose.screen.game.penalties;

import androidx.lifecycle.a1_2;

import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import kotlinx.collections.immutable.implementations.immutableList.h_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;

import z8.l1_2;

public final class GamePenaltiesViewModel extends a1_2 {
    public final GameInstanceProvider gameProvider;
    public final TeamRecordProvider teamProvider;
    public final TeamVisualProvider teamCacheProvider;
    /**
     * The view model writes here, while composables read the state field built from it below.
     */
    public final q0_2 mutableState;
    public final d0_2 state;

    public GamePenaltiesViewModel(GameInstanceProvider gameProvider, TeamRecordProvider teamProvider, TeamVisualProvider teamCacheProvider) {
        dd.a_2.p(gameProvider, "gameProvider");
        dd.a_2.p(teamProvider, "teamProvider");
        dd.a_2.p(teamCacheProvider, "teamCacheProvider");

        this.gameProvider = gameProvider;
        this.teamProvider = teamProvider;
        this.teamCacheProvider = teamCacheProvider;
        // The first value has h_2.c as items and a null resource id, so while it holds
        // GamePenaltiesTab composes the content rather than the empty text.
        this.mutableState = i_2.b(new PenaltiesState(h_2.c, null));
        this.state = new d0_2(mutableState);

        d0_2 gameFlow = gameProvider.gameFlow();
        // A reference to this instance's onGameUpdate is combined with gameFlow through dd.b_2.c0,
        // and the result is passed to i_2.j along with l1_2.z(this).
        i_2.j(dd.b_2.c0(new GamePenaltiesViewModel$1(2, this, GamePenaltiesViewModel.class, "onGameUpdate", "onGameUpdate(Lcom/selterex/domain/model/game/Game;)V", 4), gameFlow), l1_2.z(this));
    }
}
