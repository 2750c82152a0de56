/*
 * Builds a scrollable player-stats table for one team and publishes it as UI state, reloading it
 * on each resume and whenever connectivity returns. The team is looked up from the id in saved
 * state, and the repository's stats flow for that team is collected. Each successful result is
 * turned into header and player rows through ScrollableTableBuilder. Failures are logged, start
 * the offline-message check, and show the empty text only if no table has been shown yet. Pausing
 * cancels the collection, and isPaused is shared with the connectivity callback so that no reload
 * starts while paused.
 */
package com.selterex.app.compose.screen.team.playerstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.stats.Header
import com.selterex.app.compose.component.stats.Row
import com.selterex.app.compose.component.stats.ScrollableTableBuilder
import com.selterex.app.compose.component.stats.UrlLabelImage
import com.selterex.app.compose.component.stats.buildStatsDefaults
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.player.firstInitialLast
import com.selterex.domain.model.stats.headshotUrl
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ac.logError
import repository.LeagueRepository
import repository.PlayerStatsRepository

class TeamPlayerStatsViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    appConfigProvider: AppConfigProvider,
    settingsProvider: SettingsProvider,
    private val leagueRepository: LeagueRepository,
    private val playerStatsRepository: PlayerStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val messaging: OfflineMessaging,
    private val resources: ResourceProvider
) : ViewModel(), LifecycleResumePauseObserver {
    /**
     * Throws when the screen is opened without the team id parameter in saved state.
     */
    private val teamId: Int = savedStateHandle[ScreenParam.TeamId.key]!!

    /**
     * Starts with the default table and no empty text, so the empty message only appears after a
     * load fails or produces nothing.
     */
    private val _uiState = MutableStateFlow(
        TeamPlayerStatsState(
            scrollableTableState = buildStatsDefaults(resources = resources),
            emptyTextRes = null
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the current collection of the stats flow, so that a new refresh or a pause can cancel
     * it.
     */
    private var refreshJob: Job? = null
    private var isPaused = false

    /**
     * Headshots are shown only when both the app config and the user setting allow them, and this
     * is read once at construction.
     */
    private val showHeadshots = (appConfigProvider.showPlayerHeadshots
            && settingsProvider.isShowHeadshots)

    init {
        // Reloads the stats whenever connectivity comes back while not paused, besides the reload
        // on every resume.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) refreshStats() }
    }

    private val emptyMessageRes = R.string.game_empty_team_player_stats

    private fun refreshStats() {
        // With an unknown team nothing is loaded and the state stays as it was.
        val team = teamProvider.getTeamById(teamId) ?: return

        // Cancels the previous collection first, so two flows never write the state at the same
        // time.
        refreshJob?.cancel()
        refreshJob = playerStatsRepository.playerStats(leagueId = team.leagueId, teamId = team.id)
            .onEach { result ->
                val cause = result.exceptionOrNull()
                if (cause != null) {
                    logError(
                        t = cause
                    )

                    // On failure the table already shown is kept, and the empty text is set only
                    // if nothing has been shown yet.
                    if (uiState.value.scrollableTableState.sections.isEmpty()) {
                        _uiState.value = _uiState.value.copy(emptyTextRes = emptyMessageRes)
                    }
                    // Launched directly in viewModelScope rather than under refreshJob, so
                    // cancelling the stats collection on pause does not cancel this check.
                    viewModelScope.launch {
                        messaging.checkNotifyOfflineMessage()
                    }
                }
                else {
                    val stats = result.getOrThrow()
                    val scrollableTableBuilder = ScrollableTableBuilder(
                        resources = resources
                    )

                    // Sections without stats are skipped, but sectionIndex still counts them, so
                    // keys follow the repository's positions: skipping section 1 leaves the next
                    // header keyed header-2.
                    for ((sectionIndex, section) in stats.sections.withIndex()) {
                        if (section.stats.isEmpty()) continue

                        scrollableTableBuilder.addSection {
                            scrollableTableBuilder.addRow(
                                Header(
                                    key = "header-${sectionIndex}",
                                    label = section.label.uppercase(),
                                    data = section.headers.toImmutableList()
                                )
                            )

                            for ((statsIndex, seasonStats) in section.stats.withIndex()) {
                                // Rows whose playerIndex is outside the roster, or come with no
                                // roster, are dropped, and statsIndex still advances past them.
                                val player = stats.roster
                                    ?.getOrNull(seasonStats.playerIndex)
                                    ?: continue
                                val photo = if (showHeadshots) {
                                    UrlLabelImage(
                                        url = player.headshotUrl(
                                            league = leagueRepository.getLeague()!!
                                        ).orEmpty()
                                    )
                                }
                                else {
                                    null
                                }

                                scrollableTableBuilder.addRow(
                                    Row(
                                        key = "row-${sectionIndex}-${statsIndex}",
                                        label = player.firstInitialLast,
                                        labelImage = photo,
                                        data = seasonStats.stats.toImmutableList(),
                                        extraNewLine = listOf(player.jersey, player.position).joinToString(
                                            separator = " "
                                        ),
                                    )
                                )
                            }
                        }
                    }

                    // When every section was skipped, the current table is kept instead of being
                    // replaced by an empty one.
                    val newTableState = scrollableTableBuilder.build().run {
                        if (sections.isNotEmpty()) this
                        else uiState.value.scrollableTableState
                    }

                    // The empty text is shown exactly when the resulting table still has no
                    // sections.
                    _uiState.value = TeamPlayerStatsState(
                        scrollableTableState = newTableState,
                        emptyTextRes = if (newTableState.sections.isNotEmpty()) null
                        else emptyMessageRes
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Stops the collection, and isPaused keeps connectivity callbacks from restarting it until the
     * next resume.
     */
    override fun onPause() {
        isPaused = true
        refreshJob?.cancel()
    }

    /**
     * Every resume, including the first, starts a fresh load.
     */
    override fun onResume() {
        isPaused = false
        refreshStats()
    }

}
