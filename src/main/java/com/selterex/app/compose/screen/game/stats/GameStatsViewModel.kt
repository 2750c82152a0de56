/*
 * Rebuilds the stats tab state each time the provider emits a game. init hooks parseStats to the
 * game flow in viewModelScope. Each call builds a flat list: an optional linescore, then a header
 * and its stat rows with advantage flags for each non-empty box-score section. The list is
 * published through a read-only StateFlow. When no items exist at all, a string resource chosen
 * from the league and the finish status explains the empty tab.
 */
package com.selterex.app.compose.screen.game.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.table.ComparisonItem
import com.selterex.app.model.TeamAdvantage
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.stats.game.TeamGameStat
import com.selterex.domain.model.league.League
import com.selterex.domain.model.stats.game.order
import com.selterex.domain.model.stats.game.secondary
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import extensions.toCommonName
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GameStatsViewModel(
    private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
) : ViewModel() {
    /**
     * The factory takes only the game provider, so the team provider has to be supplied by the
     * factory's implementation.
     */
    interface GameStatsViewModelFactory {
        fun create(gameProvider: GameInstanceProvider): GameStatsViewModel
    }

    private val _state = MutableStateFlow(GameStatsState())
    val state = _state.asStateFlow()

    /**
     * Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        gameProvider.game
            .onEach(::parseStats)
            .launchIn(viewModelScope)
    }

    /**
     * The order of the branches matters: a finished college game is checked before any finished
     * game. This reads the provider's current game rather than the game being parsed.
     */
    private fun emptyStatsMessage() = when {
        League.isCollege(gameProvider.game.value.leagueId) && gameProvider.isGameFinished -> R.string.game_empty_stats_college
        gameProvider.isGameFinished -> R.string.empty_string
        else -> R.string.game_empty_stats
    }

    private fun parseStats(game: Game) {
        // If a team is not found, its column heading is an empty name.
        val homeName = teamProvider.getTeamById(game.homeId)?.toCommonName().orEmpty()
        val awayName = teamProvider.getTeamById(game.awayId)?.toCommonName().orEmpty()
        val items = mutableListOf<GameStatsState.GameStatsItem>()
        val rawLinescore = game.boxscore?.linescore
        if (!rawLinescore.isNullOrEmpty()) {
            val periodCells = mutableListOf<GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell>()
            val homeCells = mutableListOf<GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell>()
            val awayCells = mutableListOf<GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell>()
            // Each entry adds one cell to each of the three parallel lists with the same bold
            // flag, which keeps the columns aligned. A missing label or value becomes empty text.
            for (entry in rawLinescore) {
                periodCells.add(GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell(entry.label.orEmpty(), entry.isBold))
                homeCells.add(GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell(entry.values?.home.orEmpty(), entry.isBold))
                awayCells.add(GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell(entry.values?.away.orEmpty(), entry.isBold))
            }
            // Note the argument order: periods, then away, then home.
            if (periodCells.isNotEmpty()) items += GameStatsState.GameStatsItem.LinescoreItem(periodCells.toImmutableList(), awayCells.toImmutableList(), homeCells.toImmutableList())
        }
        val stats = game.boxscore?.stats
        // sectionIndex also counts the empty sections that are skipped, so each key stays unique.
        // For example, the third stat of the second section gets the key "stat-1-2".
        stats?.forEachIndexed { sectionIndex, section ->
            if (section.stats.isNotEmpty()) {
                items += GameStatsState.GameStatsItem.SectionHeaderItem(
                    key = "section-$sectionIndex",
                    label = section.label,
                    homeName = homeName,
                    awayName = awayName,
                )
                // The advantage comes from comparing the away and home values under the stat's
                // order, and it sets hasAdvantage on one side or the other.
                val sectionItems = section.stats.mapIndexed { statIndex: Int, it: TeamGameStat ->
                    val advantage = TeamAdvantage.fromOrderedStats(
                        awayStat = it.awayValue,
                        homeStat = it.homeValue,
                        order = it.order,
                    )
                    GameStatsState.GameStatsItem.StatRowItem(
                        key = "stat-$sectionIndex-$statIndex",
                        label = it.label,
                        secondary = it.secondary,
                        home = ComparisonItem(it.homeValue, hasAdvantage = advantage.isHome),
                        away = ComparisonItem(it.awayValue, hasAdvantage = advantage.isAway),
                    )
                }
                items.addAll(sectionItems)
            }
        }
        // An update without any stats keeps the items already shown
        val finalItems = when {
            items.isNotEmpty() -> items.toImmutableList()
            else -> state.value.items
        }
        // The message is set only when nothing was parsed now and nothing was shown before.
        _state.value = GameStatsState(
            items = finalItems,
            emptyMessage = if (finalItems.isEmpty()) emptyStatsMessage() else null
        )
    }
}
