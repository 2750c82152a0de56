/*
 * View model whose constructor stores five providers and seeds a state holder with an initial
 * PlaysState, which state then wraps. It then subscribes to the game flow at once: each emitted
 * game is routed to parsePlays through onEach, and the pipeline runs in the view model's own
 * scope. No separate start call is needed after construction.
 */
package com.selterex.app.compose.screen.game.plays;

import androidx.lifecycle.a1_2;

import com.selterex.app.provider.TeamVisualProvider;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;

import helpers.CoroutineIntrinsicsKt;

/**
 * Plays tab ViewModel. Holds the plays state and parses the plays of every game the game provider emits.
 */
public final class GamePlaysViewModel extends a1_2 {

    public final com.selterex.app.provider.GameInstanceProvider gameProvider;
    public final com.selterex.domain.usecase.TeamRecordProvider teamProvider;
    public final com.selterex.domain.usecase.AppConfigProvider appConfigProvider;
    public final com.selterex.domain.usecase.SettingsProvider settingsProvider;
    public final TeamVisualProvider teamCacheProvider;
    public final q0_2 mutableState;
    public final d0_2 state;
    public boolean initialized;

    public GamePlaysViewModel(com.selterex.app.provider.GameInstanceProvider gameInstanceProvider, com.selterex.domain.usecase.TeamRecordProvider teamRecordProvider, com.selterex.domain.usecase.AppConfigProvider appConfigProvider, com.selterex.domain.usecase.SettingsProvider settingsProvider, TeamVisualProvider teamVisualProvider) {
        support.Checks.checkNotNullParameter(gameInstanceProvider, "gameProvider");
        support.Checks.checkNotNullParameter(teamRecordProvider, "teamProvider");
        support.Checks.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        support.Checks.checkNotNullParameter(settingsProvider, "settingsProvider");
        support.Checks.checkNotNullParameter(teamVisualProvider, "teamCacheProvider");
        this.gameProvider = gameInstanceProvider;
        this.teamProvider = teamRecordProvider;
        this.appConfigProvider = appConfigProvider;
        this.settingsProvider = settingsProvider;
        this.teamCacheProvider = teamVisualProvider;
        // mutableState starts from PlaysState(null, h_2.c, false); state is constructed from this
        // holder on the next line, so it must be created first.
        this.mutableState = kotlinx.coroutines.flow.i_2.b(new PlaysState(null, kotlinx.collections.immutable.implementations.immutableList.h_2.c, false));
        this.state = new d0_2(this.mutableState);
        d0_2 gameFlow = gameInstanceProvider.gameFlow();
        // The reference object carries the name parsePlays and its signature taking a Game; onEach
        // hands it every value of gameFlow. The resulting flow is launched in the scope returned
        // by viewModelScope(this).
        kotlinx.coroutines.flow.i_2.j(support.FlowOps.onEach(new GamePlaysViewModel$1(2, this, GamePlaysViewModel.class, "parsePlays", "parsePlays(Lcom/selterex/domain/model/game/Game;)V", 4), gameFlow), CoroutineIntrinsicsKt.viewModelScope(this));
        // Set only after the subscription has been launched, so a true value means the game flow
        // is already being collected.
        this.initialized = true;
    }
}
