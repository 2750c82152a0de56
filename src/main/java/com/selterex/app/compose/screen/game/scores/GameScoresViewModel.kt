/*
 * Builds the list of score items for a game's scores screen from a stream of game updates. On
 * creation the view model collects the provider's game flow. Each update is mapped on the
 * background dispatcher by league: football and hockey go through PlaysMapper, and baseball goes
 * inning by inning through InningPlaysMapper. The result is published as a new ScoresState. When
 * nothing can be shown, an empty-message string is picked from the league and whether the game is
 * finished. Instances come from the assisted Factory, which supplies the game provider while
 * everything else is injected.
 */
package com.selterex.app.compose.screen.game.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import mapper.InningPlaysMapper
import mapper.PlaysMapper

class GameScoresViewModel @AssistedInject constructor(
    @Assisted private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
    private val resourceProvider: ResourceProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val backgroundDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the default ScoresState until the first update is mapped, and only onGameUpdate
     * replaces it.
     */
    private val mutableState = MutableStateFlow(ScoresState())
    val state: StateFlow<ScoresState> = mutableState.asStateFlow()

    init {
        // onEach suspends the collector, so updates are mapped one at a time in arrival order.
        // Collection ends when viewModelScope is cleared.
        gameProvider.game.onEach(::onGameUpdate).launchIn(viewModelScope)
    }

    /**
     * Read again at every access rather than stored, so it reflects the provider's value at that
     * moment and not necessarily the game passed to onGameUpdate.
     */
    private val currentGame
        get() = gameProvider.game.value

    /**
     * The first matching branch wins. For example, a finished college game with a linescore gets
     * the college message. A finished hockey game without that gets the NHL in-game string, and an
     * unfinished baseball game gets the MLB string.
     */
    private fun resolveEmptyMessageRes(): Int = if (
        League.isCollege(currentGame.leagueId)
        && gameProvider.isGameFinished
        && currentGame.boxscore?.linescore != null
    ) {
        R.string.game_empty_scores_college
    } else if (gameProvider.isGameFinished) {
        when {
            League.isHockey(currentGame.leagueId) -> R.string.game_empty_scores_ingame_nhl
            League.isBaseball(currentGame.leagueId) -> R.string.game_empty_scores_ingame_mlb
            else -> R.string.game_empty_scores_ingame
        }
    } else when {
        League.isBaseball(currentGame.leagueId) -> R.string.game_empty_scores_mlb
        League.isHockey(currentGame.leagueId) -> R.string.game_empty_scores_nhl
        else -> R.string.game_empty_scores
    }

    /**
     * Mapping and the state write both run on backgroundDispatcher. Setting a MutableStateFlow
     * value from there is allowed because it is thread-safe.
     */
    private suspend fun onGameUpdate(game: Game) = withContext(backgroundDispatcher) {
        val itemsDefault = emptyList<ScoresState.Item>()

        // An update without items keeps the items already shown
        val mappedItems = when {
            League.isFootball(game.leagueId) -> game.plays?.let { plays ->
                return@let PlaysMapper.mapFootball(
                    plays,
                    game,
                    teamProvider,
                    resourceProvider,
                    teamCacheProvider
                )
            } ?: itemsDefault

            // The inning list is reversed before mapping, so items from the last entry of
            // baseballScores come first. A missing plays or baseballScores gives the empty
            // default.
            League.isBaseball(game.leagueId) -> game.plays?.baseballScores?.reversed()?.flatMap {
                return@flatMap InningPlaysMapper.mapInning(it, game, teamProvider, teamCacheProvider)
            } ?: itemsDefault

            League.isHockey(game.leagueId) -> game.plays?.let { plays ->
                return@let PlaysMapper.mapHockey(
                    plays,
                    game,
                    teamProvider,
                    resourceProvider,
                    teamCacheProvider
                )
            } ?: itemsDefault

            else -> itemsDefault
        }.toImmutableList().ifEmpty { mutableState.value.items }

        // emptyMessageRes is set only when this update and the state before it both had no items,
        // since mappedItems already falls back to the list shown.
        mutableState.value = ScoresState(
            items = mappedItems,
            emptyMessageRes = if (mappedItems.isEmpty()) resolveEmptyMessageRes() else null
        )
    }

    /**
     * Lets callers pass the game provider at creation time while the other constructor parameters
     * come from the injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(gameProvider: GameInstanceProvider): GameScoresViewModel
    }
}
