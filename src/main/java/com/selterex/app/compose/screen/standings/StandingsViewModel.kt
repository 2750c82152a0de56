/*
 * Loads standings from the repository, turns each tab's sections into a scrollable table, and
 * publishes the result through uiState. fetchStandings runs at construction, on every resume after
 * the first, and when connectivity returns while not paused. Each call cancels the previous
 * collection, so only one is active at a time. A failure is logged and handled as an empty result,
 * which keeps any tabs already shown, and it triggers the offline-message check. onPause cancels
 * the active collection and sets the flag that blocks refreshes on reconnect.
 */
package com.selterex.app.compose.screen.standings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.stats.ScrollableTableBuilder
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.response.StandingsTab
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.StandingsRepository
import util.AdLogger
import util.asResult

class StandingsViewModel(
    connectivityObserver: ConnectivityObserver,
    tracker: ScheduleObserver,
    private val appInfo: FilterCriteria,
    private val standingsRepository: StandingsRepository,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val messaging: OfflineMessaging,
    private val teamCacheProvider: TeamVisualProvider,
    private val teamFavorites: TeamFavorites,
    private val navigationProvider: NavigationProvider,
    private val resources: ResourceProvider
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * The initial state is refreshing, with no tabs and no empty message, so the empty text stays
     * hidden until the first result arrives.
     */
    private val uiStateFlow = MutableStateFlow(
        StandingsState(
            tabs = persistentListOf(),
            topBarState = TopBarState.Standings(titleResource = R.string.standings, refreshing = true),
            emptyStateMessage = null
        )
    )
    val uiState: StateFlow<StandingsState> = uiStateFlow.asStateFlow()

    /**
     * Set so that the first onResume does not repeat the fetch that init already started.
     */
    private var firstResume = true
    private var fetchJob: Job? = null
    /**
     * Read by the reconnect callback, so a returning connection does not start a fetch while the
     * screen is paused.
     */
    private var isPaused = false


    init {
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) fetchStandings() }
        fetchStandings()
        tracker.trackScreen("standings")
    }

    private fun fetchStandings() {
        // Without this cancel, an earlier collection could still emit and overwrite the state
        // after the newer one.
        fetchJob?.cancel()
        // A null emission is mapped to an empty list, so it takes the same path as an empty
        // response.
        fetchJob = standingsRepository.standings()
            .map { Result.success(it.orEmpty()) }
            .asResult()
            .onEach { result ->
                val throwable = result.exceptionOrNull()
                if (throwable == null) {
                    onStandingsLoaded(result.getOrThrow())
                } else {
                    AdLogger.logError(this, throwable, "onStandingsFailed")
                    viewModelScope.launch {
                        // The empty list keeps the current tabs; it does not clear them.
                        onStandingsLoaded(emptyList())
                        messaging.checkNotifyOfflineMessage()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Produces one tab per response tab, even one with no sections, using an empty label when the
     * label is null.
     */
    private fun onStandingsLoaded(result: List<StandingsTab>) {
        val tabs = mutableListOf<StandingsTab2>()
        var loadedFromApi: List<StandingsTab2> = tabs
        result.forEach { tab ->
            val label = tab.label ?: ""
            val tabBuilder = ScrollableTableBuilder(
                resources = resources,
                footer = tab.legend
            )
            tab.sections?.forEachIndexed { index, section ->
                val sectionHeaders = section.sectionHeaders?.takeIf { it.isNotEmpty() } ?: tab.headers
                section.toScrollableTableRows(
                    index,
                    tabBuilder,
                    sectionHeaders ?: return@forEachIndexed,
                    teamProvider,
                    appConfigProvider,
                    teamCacheProvider,
                    teamFavorites
                )
            }
            val table = tabBuilder.build()
            tabs.add(StandingsTab2(label, tab.legend, table))
        }

        // Tabs are empty only when the response was empty. For example, with 2 tabs shown and an
        // empty refresh, the 2 tabs stay, the message stays null, and refreshing turns off.
        if (tabs.isEmpty()) {
            loadedFromApi = uiStateFlow.value.tabs
        }

        uiStateFlow.value = StandingsState(
            tabs = loadedFromApi.toImmutableList(),
            topBarState = TopBarState.Standings(
                uiState.value.topBarState.titleResource,
                refreshing = false
            ),
            emptyStateMessage = if (loadedFromApi.isEmpty()) {
                // The empty message appears only when there is nothing to show.
                R.string.empty_standings
            } else {
                null
            }

        )
    }

    override fun onPause() {
        isPaused = true
        // Stops a load that is in progress; onResume starts a new one.
        fetchJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        if (!firstResume) fetchStandings() // Refresh stuff
        firstResume = false
    }
}
