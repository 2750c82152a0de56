/*
 * Keeps the stats tab state in mutableState, which is seeded with h_2.c items and a null
 * emptyState. It exposes that state through state, which gameStatsTabScreen reads. Each value from
 * gameProvider.getGame() goes to a callback whose metadata names parseStats(Game).
 */
package com.selterex.app.compose.screen.game.stats;

import androidx.lifecycle.ViewModel;

import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import flows.FlowExtensions;

import helpers.CoroutineIntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;

public final class GameStatsViewModel extends ViewModel {
    public final GameInstanceProvider gameProvider;
    public final TeamRecordProvider teamProvider;
    public final q0_2 mutableState;
    public final d0_2 state;
    public GameStatsViewModel(GameInstanceProvider gameProvider, TeamRecordProvider teamProvider) {
        Intrinsics.checkNotNullParameter(gameProvider, "gameProvider");
        Intrinsics.checkNotNullParameter(teamProvider, "teamProvider");
        this.gameProvider = gameProvider;
        this.teamProvider = teamProvider;
        this.mutableState = kotlinx.coroutines.flow.i_2.b(new GameStatsState(kotlinx.collections.immutable.implementations.immutableList.h_2.c, null));
        // mutableState must already be assigned here, since state wraps it.
        this.state = new d0_2(this.mutableState);
        d0_2 game = gameProvider.getGame();
        // The subscription starts last, after both state fields exist, and runs in
        // viewModelScope(this).
        kotlinx.coroutines.flow.i_2.j(FlowExtensions.onEach(new GameStatsViewModel$1(2, this, GameStatsViewModel.class, "parseStats", "parseStats(Lcom/selterex/domain/model/game/Game;)V", 4), game), CoroutineIntrinsicsKt.viewModelScope(this));
    }
}
