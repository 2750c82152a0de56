/*
 * Builds the team stats screen state from the repository's per-section season stats, keeping only
 * this team's row in each section. Each refresh cancels the previous collection and collects the
 * repository flow. A success becomes a list of header-and-rows sections, and a failure is logged
 * and may set the empty message. Refreshes start on resume and whenever connectivity returns while
 * not paused, and pause cancels the running collection. The isPaused flag and refreshJob are
 * shared between these lifecycle and connectivity paths.
 */
package com.selterex.app.compose.screen.team.stats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.menu.ordinalSuffix
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.domain.model.league.League
import com.selterex.domain.model.stats.season.hasOpponentStats
import com.selterex.domain.model.stats.season.hasRanks
import com.selterex.domain.model.stats.season.teamStatsConfig
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import app.display.TeamHelpers
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.AdLogger
import repository.TeamSeasonStatsRepository
import util.asResult

class TeamStatsViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    private val teamSeasonStatsRepository: TeamSeasonStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val messaging: OfflineMessaging,
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * The navigation arguments must carry the team id, since a missing value throws when the
     * ViewModel is created.
     */
    private val teamId: Int = savedStateHandle.get<Int>(
        ScreenParam.TeamId.key
    )!!

    /**
     * Starts with no sections and no empty message, so nothing shows until the first result
     * arrives.
     */
    private val uiState: MutableStateFlow<TeamStatsState> = MutableStateFlow(
        TeamStatsState(sections = persistentListOf(), emptyTextRes = null)
    )
    val uiStateFlow: StateFlow<TeamStatsState> = uiState.asStateFlow()

    private var refreshJob: Job? = null
    /**
     * Written by onPause and onResume and read by the connectivity callback, so a paused screen
     * does not fetch.
     */
    private var isPaused = false

    init {
        // Refetches each time connectivity returns while not paused.
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            if (!isPaused) refreshStats()
        }
    }

    private val emptyMessageRes = R.string.game_empty_team_stats

    /**
     * Cancelling first means repeated resumes or reconnects replace the collector instead of
     * stacking duplicates that write the same state.
     */
    private fun refreshStats() {
        refreshJob?.cancel()
        refreshJob = teamSeasonStatsRepository
            .teamSeasonStats(null)
            .asResult()
            .onEach {
                it.onSuccess { seasonStats ->
                    val team = teamProvider.getTeamById(teamId)
                    if (team != null) {
                        val leagueId = team.leagueId
                        // Ranks appear only for non-college leagues, and then only in sections
                        // that report ranks.
                        val includeRank = !League.isCollege(leagueId)
                        val sections = ArrayList<TeamStatsSection>()

                        seasonStats.forEachIndexed { sectionIndex, sectionStats ->
                            val rowData = sectionStats.teamStats.find { it.teamId == teamId }
                            if (rowData != null) {
                                val sectionHasRanks = includeRank && sectionStats.hasRanks
                                val rows = ArrayList<TeamStatsRow>()

                                val statsConfig = sectionStats.teamStatsConfig
                                // A config entry's index selects the matching stat, rank and
                                // opponent values, so entry 3 reads stats[3], ranks[3] and
                                // opponentStats[3]. An excluded entry, or an index past the end of
                                // stats, yields no row, but the index still advances.
                                statsConfig.forEachIndexed { rowIndex, config ->
                                    if (config.excluded) return@forEachIndexed

                                    rowData.stats.getOrNull(rowIndex)?.let { stat ->
                                        rows += TeamStatsRow(
                                            key = "row-$sectionIndex-$rowIndex",
                                            label = config.label,
                                            indent = config.secondary,
                                            stat = stat,
                                            statExtra = if (sectionHasRanks) rowData.ranks?.getOrNull(rowIndex)?.ordinalSuffix() else null,
                                            opponentStat = rowData.opponentStats?.getOrNull(rowIndex),
                                            opponentStatExtra = if (sectionHasRanks) rowData.opponentRanks?.getOrNull(rowIndex)?.ordinalSuffix() else null,
                                        )
                                    }
                                }
                                if (rows.isNotEmpty()) {
                                    val sectionName = sectionStats.name
                                    // A trailing "s" is dropped, so "Players" becomes "Player
                                    // Stats" while "Team" becomes "Team Stats".
                                    val headerText = if (sectionName.endsWith("s"))
                                        "${sectionName.dropLast(1)} Stats"
                                    else "$sectionName Stats"

                                    sections += TeamStatsSection(
                                        header = TeamStatsHeader(
                                            key = "header-$sectionIndex",
                                            label = headerText,
                                            shortName = if (sectionStats.hasOpponentStats)
                                                teamProvider.getTeamById(teamId)?.let { TeamHelpers.abbreviate6(it) } ?: "" else ""
                                        ),
                                        rows = rows.toImmutableList(),
                                        multiline = sectionHasRanks,
                                        hasOpponentStats = sectionStats.hasOpponentStats,
                                    )
                                }
                            }
                        }

                        // Keep the previously shown sections when the new data has none
                        val newSections =
                            if (sections.isEmpty()) uiStateFlow.value.sections
                            else sections.toImmutableList()
                        // The empty message is set only when neither the new data nor the previous
                        // state has any sections. When the team lookup returns null, the state is
                        // left unchanged.
                        uiState.value = TeamStatsState(
                            sections = newSections,
                            emptyTextRes =
                                if (newSections.isEmpty()) emptyMessageRes
                                else null
                        )
                    }
                }.onFailure {
                    AdLogger.logError(this, it, null)
                    // On failure, sections that are already shown stay visible, and the empty
                    // message appears only if nothing has been shown.
                    if (uiStateFlow.value.sections.isEmpty()) {
                        uiState.value = uiState.value.copy(emptyTextRes = emptyMessageRes)
                    }
                    // This job is a child of viewModelScope rather than of refreshJob, so
                    // cancelling the refresh on pause does not cancel the offline check.
                    viewModelScope.launch {
                        messaging.checkNotifyOfflineMessage()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onPause() {
        isPaused = true
        // Stops collecting while paused, and onResume starts a fresh collection.
        refreshJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        // The init block only listens for connectivity, so the first resume performs the initial
        // load, and every later resume refetches.
        refreshStats()
    }
}
