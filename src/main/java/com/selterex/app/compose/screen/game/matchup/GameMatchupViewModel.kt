/*
 * Turns team season stats into the matchup tab's stat tables for the game held by the shared
 * GameInstanceProvider. Every trigger runs refreshData, which cancels the previous collection and
 * starts a new one: creation, each game emission, resume, and a connectivity callback while not
 * paused. Each emitted result either replaces the items or falls back to the empty message, and an
 * error leaves the state unchanged. onPause stops collection until the next resume or game
 * emission.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.table.ComparisonItem
import com.selterex.app.compose.screen.game.matchup.GameMatchupState.GameMatchupItem.StatHeader
import com.selterex.app.compose.screen.game.matchup.GameMatchupState.GameMatchupItem.StatRow
import com.selterex.app.compose.screen.game.matchup.GameMatchupState.GameMatchupItem.StatTableItem
import com.selterex.app.compose.screen.menu.ordinalSuffix
import com.selterex.app.model.TeamAdvantage
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.stats.season.hasRanks
import com.selterex.domain.model.stats.season.matchupConfig
import com.selterex.domain.model.stats.season.teamRow
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.TeamSeasonStatsRepository
import java.time.LocalDate

/**
 * Backs the matchup tab (Kotlin port of GameMatchupViewModel.java and its refresh lambda): loads the
 * team season stats at creation, on resume and when connectivity returns, and keeps one stat table
 * per section in which both teams have stats.
 */
class GameMatchupViewModel(
    connectivityObserver: ConnectivityObserver,
    private val teamSeasonStatsRepository: TeamSeasonStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val messaging: OfflineMessaging,
    private val settingsProvider: SettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val gameProvider: GameInstanceProvider,
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow(GameMatchupState())
    val state: StateFlow<GameMatchupState> = mutableState.asStateFlow()

    /**
     * These must stay above the init block. Property initializers run in declaration order, so
     * placing them after init would reset refreshJob to null after init had already started a job.
     */
    private var refreshJob: Job? = null
    private var isPaused = false

    private val game: Game get() = gameProvider.game.value

    init {
        // Until stats arrive the tab shows the empty message.
        mutableState.value = GameMatchupState(errorResId = emptyMessageRes)
        // The callback skips refreshing while isPaused is set, so a connection change during a
        // pause does not restart the collection that onPause cancelled.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) refreshData() }
        // Each new game value restarts the stats collection, so tables follow the game's team ids.
        // This path does not check isPaused.
        gameProvider.game.onEach { refreshData() }.launchIn(viewModelScope)
        refreshData()
    }

    override fun onResume(owner: LifecycleOwner) {
        isPaused = false
        refreshData()
    }

    override fun onPause(owner: LifecycleOwner) {
        // isPaused only gates the connectivity callback. onResume clears it and refreshes at once.
        isPaused = true
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Both names are computed on each read from the current game, so headers follow game changes.
     * An unknown team gives an empty name.
     */
    private val awayShortName: String get() = teamProvider.getTeamById(game.awayId)?.shortName ?: ""
    private val homeShortName: String get() = teamProvider.getTeamById(game.homeId)?.shortName ?: ""

    /** A cancelled or postponed game gets empty text even when it is also preseason or baseball. */
    val emptyMessageRes: Int
        get() = when {
            game.isCancelledOrPostponed -> R.string.empty_string
            game.isPreseason -> R.string.game_empty_matchup_preseason
            League.isBaseball(game.leagueId) -> R.string.game_empty_matchup_mlb
            // isAfter is strict. A game on today plus 8 days gets the check-back text; one on
            // today plus 7 does not.
            game.startDay.isAfter(LocalDate.now().plusDays(7)) -> R.string.game_empty_matchup_check_back
            else -> R.string.game_empty_matchup
        }

    /**
     * Cancelling before launching leaves one live collector, so repeated triggers do not stack
     * collections writing the same state.
     */
    fun refreshData() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Each emitted result is handled in full and rebuilds every table from scratch.
            teamSeasonStatsRepository.teamSeasonStats(null).collect { result ->
                val stats = result.getOrElse {
                    // A failure leaves the current state untouched and only shows the error.
                    messaging.showError()
                    // This return only ends the handling of this result; collection continues with
                    // the next emission.
                    return@collect
                }
                // sectionIndex counts over the full stats list, so keys stay stable when earlier
                // sections are dropped. For example, the third section is always keyed
                // stat-header-2.
                val tables = stats.mapIndexedNotNull { sectionIndex, section ->
                    val homeStats = section.teamRow(game.homeId)?.stats.orEmpty()
                    val awayStats = section.teamRow(game.awayId)?.stats.orEmpty()
                    // A section is dropped unless both teams have at least one stat.
                    if (awayStats.isEmpty() || homeStats.isEmpty()) return@mapIndexedNotNull null
                    // Rank text is shown only when the section has ranks and the league is not college.
                    val hasRanks = section.hasRanks && !League.isCollege(game.leagueId)
                    // Rows follow the home team's stat order. An index survives only if config
                    // exists, is not excluded, and the away team has a value at the same index.
                    // For example, with 5 home stats and 4 away, index 4 drops.
                    val rows = homeStats.mapIndexedNotNull { statIndex, homeStat ->
                        val config = section.matchupConfig.getOrNull(statIndex)
                        if (config == null || config.excluded) return@mapIndexedNotNull null
                        val awayStat = awayStats.getOrNull(statIndex) ?: return@mapIndexedNotNull null
                        // config.order decides which side wins. When the result is neither Away
                        // nor Home, neither side is flagged.
                        val advantage = TeamAdvantage.fromOrderedStats(awayStat, homeStat, config.order)
                        // Rank lists are read by the same stat index; a missing rank gives null
                        // text.
                        val awayRank = if (hasRanks) section.teamRow(game.awayId)?.ranks?.getOrNull(statIndex)?.ordinalSuffix() else null
                        val homeRank = if (hasRanks) section.teamRow(game.homeId)?.ranks?.getOrNull(statIndex)?.ordinalSuffix() else null
                        StatRow(
                            key = "stat-$sectionIndex-$statIndex",
                            label = config.label,
                            awayValue = ComparisonItem(awayStat, awayRank, advantage == TeamAdvantage.Away),
                            homeValue = ComparisonItem(homeStat, homeRank, advantage == TeamAdvantage.Home),
                            emphasized = config.secondary,
                        )
                    }
                    // An empty section name falls back to the generic stats string.
                    val title = section.name.ifEmpty { resourceProvider.getString(R.string.stats) }
                    // A section whose stats all drop out by config still yields a table, just with
                    // no rows.
                    StatTableItem(StatHeader("stat-header-$sectionIndex", title, awayShortName, homeShortName), rows, hasRanks)
                }
                // If no section qualifies, the tab shows the empty message.
                if (tables.isNotEmpty()) {
                    // Clearing errorResId makes the list show instead of the message.
                    mutableState.value = mutableState.value.copy(items = tables, errorResId = null)
                } else {
                    // A fresh state drops any items from an earlier successful result.
                    mutableState.value = GameMatchupState(errorResId = emptyMessageRes)
                }
            }
        }
    }
}
