/*
 * Keeps one team's standings table as a StateFlow for the team screen. A resume, or regained
 * connectivity while not paused, starts collecting the repository's standings flow. Each emission
 * picks the tab and section for the team id from saved state, builds rows through
 * ScrollableTableBuilder and publishes a new TeamStandingsState. Only one collection runs at a
 * time, and pausing cancels it. On failure the last table is kept, the empty message is set only
 * if no rows exist, the error is logged and an offline notice may be shown.
 */
package com.selterex.app.compose.screen.team.standings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.StandingsRepository
import com.selterex.app.compose.component.stats.ScrollableTableBuilder
import com.selterex.app.compose.component.stats.buildStatsDefaults
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.menu.matchesStandingsSection
import com.selterex.app.compose.screen.standings.toScrollableTableRows
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.response.StandingsTab
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import util.AdLogger
import util.asResult
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TeamStandingsViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    private val standingsRepository: StandingsRepository,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val navigationProvider: NavigationProvider,
    private val teamFavorites: TeamFavorites,
    private val resources: ResourceProvider,
    private val messaging: OfflineMessaging
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * Holds the running collection so that a new fetch or a pause can cancel it. isPaused stops
     * the connectivity callback from restarting it while the screen is paused.
     */
    private var standingsJob: Job? = null
    private var isPaused = false

    /**
     * The non-null assertion means construction throws if saved state has no TeamId.
     */
    private val teamId: Int = savedStateHandle.get<Int>(ScreenParam.TeamId.key)!!

    private val mutableState = MutableStateFlow(
        TeamStandingsState(
            scrollableTableState = buildStatsDefaults(resources),
            emptyStateRes = null
        )
    )

    val state = mutableState.asStateFlow()

    init {
        // Standings are fetched again whenever connectivity comes back while not paused.
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            if (!isPaused) fetchStandings()
        }
    }

    private fun fetchStandings() {
        // Cancelling first keeps a single collection alive, so repeated resumes or reconnects
        // don't stack duplicate updates.
        standingsJob?.cancel()
        standingsJob = standingsRepository.standings()
            .map { Result.success(it.orEmpty()) }
            .asResult()
            .onEach(::onStandingsUpdated)
            .launchIn(viewModelScope)
    }

    private fun onStandingsUpdated(response: Result<List<StandingsTab>>) {
        response
            .onSuccess { standings ->
                val team = teamProvider.getTeamById(teamId) ?: return@onSuccess
                // Prefer the tab holding the team's section, else the one flagged for team pages
                val standing = standings.find { s -> s.sections?.any { it.matchesStandingsSection(team) } ?: false }
                    ?: standings.find { s -> s.sections?.any { it.teamPageIndicator == 1 } ?: false }
                    ?: return@onSuccess
                // The section is chosen by the same two rules, applied only within the chosen tab.
                val section = standing.sections?.find { it.matchesStandingsSection(team) }
                    ?: standing.sections?.find { it.teamPageIndicator == 1 }
                    ?: return@onSuccess
                // Non-empty section headers win, otherwise the tab's headers are used. With no
                // headers at all, nothing is published.
                val headers = section.sectionHeaders?.takeIf { it.isNotEmpty() } ?: standing.headers
                    ?: return@onSuccess

                val scrollableTableBuilder = ScrollableTableBuilder(
                    resources = resources,
                    hasHorizontalScroll = true,
                    footer = standing.legend
                )

                section.toScrollableTableRows(
                    cellIndex = 0,
                    scrollableTableBuilder = scrollableTableBuilder,
                    headers = headers,
                    teamProvider = teamProvider,
                    appConfigProvider = appConfigProvider,
                    teamVisualProvider = teamCacheProvider,
                    teamFavorites = teamFavorites
                )

                // An empty build keeps the previous table, so an emission with no rows doesn't
                // wipe rows already shown. The empty message then appears only if that previous
                // table was also empty.
                val tableState = scrollableTableBuilder.build().takeIf { it.sections.isNotEmpty() }
                    ?: mutableState.value.scrollableTableState

                mutableState.value = TeamStandingsState(
                    scrollableTableState = tableState,
                    emptyStateRes = if (tableState.sections.isNotEmpty()) null else R.string.empty_standings
                )
            }
            .onFailure {
                // Rows already on screen stay visible after an error. The empty message is shown
                // only when nothing has been displayed yet.
                if (state.value.scrollableTableState.sections.isEmpty()) {
                    TeamStandingsState(
                        scrollableTableState = mutableState.value.scrollableTableState,
                        emptyStateRes = R.string.empty_standings
                    ).also { mutableState.value = it }
                }
                AdLogger.logError(this, it, null)
                // Launched in viewModelScope so the offline check is tied to this ViewModel's
                // lifetime.
                viewModelScope.launch {
                    messaging.checkNotifyOfflineMessage()
                }
            }
    }

    /**
     * Pausing stops the updates, and onResume restarts them with a fresh fetch.
     */
    override fun onPause() {
        isPaused = true
        standingsJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        fetchStandings()
    }
}
