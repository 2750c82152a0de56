/*
 * Collects game updates from the game provider and maps each game's plays into penalty items on
 * the background dispatcher. It publishes the result as PenaltiesState through a read-only
 * StateFlow. Each update reads the current state before replacing it, so what is shown depends on
 * both the new plays and the items already displayed.
 */
package com.selterex.app.compose.screen.game.penalties

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapper.PlaysMapper

class GamePenaltiesViewModel(
    private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val backgroundDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The single holder of UI state, starting from PenaltiesState(); only onGameUpdate writes to
     * it.
     */
    private val mutableState = MutableStateFlow(PenaltiesState())
    val state: StateFlow<PenaltiesState> = mutableState.asStateFlow()

    /**
     * Collection starts at construction and ends with viewModelScope; onEach handles updates one
     * at a time in arrival order, so each read of state.value sees the previous update's result.
     */
    init {
        gameProvider.game
            .onEach(::onGameUpdate)
            .launchIn(viewModelScope)
    }

    private suspend fun onGameUpdate(game: Game) = withContext(backgroundDispatcher) {
        // A game with null plays yields an empty list, the same as plays that contain no
        // penalties.
        val items = game.plays?.let { plays ->
            PlaysMapper.mapPenalties(
                plays = plays,
                leagueId = game.leagueId,
                teamProvider = teamProvider,
                teamCacheProvider = teamCacheProvider,
            )
        }.orEmpty()

        // An update without penalties keeps the previously shown items
        mutableState.value = PenaltiesState(
            items = (if (items.isEmpty()) state.value.items else items).toImmutableList(),
            emptyMessageRes = when {
                // Example: a first update without penalties leaves items empty and sets the
                // message; a later update with penalties replaces the items and clears it; a
                // further empty update keeps those items and, since they are non-empty, shows no
                // message.
                state.value.items.isNotEmpty() -> null
                items.isEmpty() -> emptyMessageRes
                else -> null
            },
        )
    }

    /**
     * Evaluated on every read from gameProvider.isGameFinished, so an empty update picks the
     * resource that matches the game status at that moment.
     */
    val emptyMessageRes: Int
        @StringRes get() = if (gameProvider.isGameFinished) {
            R.string.game_empty_penalties_ingame_nhl
        } else {
            R.string.game_empty_penalties_nhl
        }

    interface Factory {
        fun create(
            gameProvider: GameInstanceProvider
        ): GamePenaltiesViewModel
    }
}
