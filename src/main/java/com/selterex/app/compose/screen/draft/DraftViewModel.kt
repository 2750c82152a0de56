/*
 * Polls the draft repository in a loop and turns each successful response into the draft screen's
 * state: round headers, team pick rows, a scroll position and an optional clock. Responses are
 * stored in draftResponse, so rebuildState can run again from the stored response whenever the
 * team filter changes, with no new fetch. The polling runs every 20 seconds while a round falls on
 * today, and every 10 minutes otherwise. Pause cancels the loop. Resume restarts it, except on the
 * first resume, because init has already started it. Coming back online also restarts it, unless
 * the screen is paused.
 */
package com.selterex.app.compose.screen.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.navigation.DraftPickDestination
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.compose.screen.schedule.filter.minutesToMillis
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.DraftFilterRepository
import com.selterex.domain.ext.isToday
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.response.DraftResponse
import app.analytics.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import draftpick.isTv
import draftpick.playerName
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.AdLogger
import repository.DraftRepository
import java.time.LocalDate
import java.time.LocalDateTime

class DraftViewModel(
    connectivityObserver: ConnectivityObserver,
    tracker: AnalyticsTracker,
    private val draftRepository: DraftRepository,
    private val draftFilterRepository: DraftFilterRepository,
    private val appConfigProvider: AppConfigProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val resources: ResourceProvider,
    private val teamProvider: TeamRecordProvider,
    private val messaging: OfflineMessaging,
    private val navigationProvider: NavigationProvider,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * Used by refreshDraft when no round is scheduled for today.
     */
    private val idleRefreshMinutes = 10
    /**
     * Used by refreshDraft while hasUpcomingDate is true, giving a 20,000 ms delay.
     */
    private val roundDayRefreshSeconds = 20

    /**
     * Only one polling loop is kept: refreshDraft cancels this job before replacing it, so calling
     * it twice never leaves two loops running.
     */
    private var refreshJob: Job? = null
    /**
     * Kept when a fetch fails, so filter changes can still rebuild from the last good response.
     */
    private var draftResponse: DraftResponse? = null
    private val mutableState = MutableStateFlow(
        DraftState(
            items = persistentListOf(),
            topBarState = TopBarState.Draft(
                titleResource = R.string.draft,
                onFilterTap = { navigationProvider.navigateTo(NavigationRoute.DraftFilter) }
            ),
            clock = null,
            initialScrollIndex = 0,
            shouldShowClock = false
        )
    )
    val state = mutableState.asStateFlow()
    /**
     * Starts true, so polling uses the short interval until the first response shows whether a
     * round is today.
     */
    private var hasUpcomingDate = true
    /**
     * Lets onResume skip the first resume, since init has already started polling.
     */
    private var firstResume = true
    /**
     * Read by the connectivity callback, so coming back online does not restart polling while the
     * screen is paused.
     */
    private var isPaused = false

    init {
        refreshDraft()
        viewModelScope.launch {
            // Until the first response arrives, rebuildState returns at once, so early filter
            // emissions do nothing.
            draftFilterRepository.draftFilters.collect { rebuildState() }
        }
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) refreshDraft() }

        tracker.trackScreen("draft")
    }

    @Suppress("CyclomaticComplexMethod")
    private fun rebuildState() {
        val response = draftResponse ?: return

        // Only decides the polling interval: the value is true if any round's timestamp falls on
        // today's date.
        val upcomingDate =
            response.roundTimestamps.firstOrNull { localDateTime -> localDateTime.toLocalDate().isToday() }
        hasUpcomingDate = upcomingDate != null

        var initialScrollIndex = 0
        var lastPick: DraftPick? = null
        var lastPick2: DraftPick? = null
        var nextPick: DraftPick? = null
        var previousPick: DraftPick? = null
        var nextPickComesUp = false
        var completedRound = 0
        val items = mutableListOf<DraftItem>()
        // Counts the rounds whose start time has passed, which is taken as the number of started
        // rounds. This assumes roundTimestamps is in ascending order.
        val completedRounds = response.roundTimestamps.count { it.isBefore(LocalDateTime.now()) }
        response.picks.forEach { draftPick ->
            if (draftPick.round != completedRound) {
                val roundDateTime = response.roundTimestamps[draftPick.round - 1]
                items += Round(
                    number = draftPick.round,
                    dateTime = if (!roundDateTime.isBefore(LocalDateTime.now())) { // Only show if round has not started
                        "${resources.formatLongDate(roundDateTime.toLocalDate())} ${
                            resources.formatTime(
                                roundDateTime
                            )
                        }"
                    } else {
                        null
                    }
                )
                completedRound = draftPick.round
            }
            if (draftPick.isTv) {
                // Set before the pick is added, so the index points at the item just above the
                // pick (its round header or the previous pick). The last matching pick wins, and
                // the index is into the unfiltered list.
                initialScrollIndex = items.size - 1
            }
            val pickItem = draftPick.toPickItem()
            // Picks whose team cannot be resolved are left out, and they do not take part in the
            // clock bookkeeping.
            if (pickItem != null) {
                items += pickItem

                val isCompleted = completedRounds >= draftPick.round

                // This is checked before lastPick is set, so nextPick becomes the resolvable pick
                // right after lastPick. Example: in a started round with picks A and B (both
                // isTv), then C and D, lastPick is C, lastPick2 is B and nextPick is D.
                if (nextPick == null && lastPick != null && isCompleted) {
                    nextPick = draftPick
                }

                if (lastPick == null && !draftPick.isTv && isCompleted) {
                    // lastPick2 is only the pick just before lastPick when both are in the same
                    // round. It stays null when lastPick opens its round.
                    if (previousPick?.round == draftPick.round) {
                        lastPick2 = previousPick
                    }
                    lastPick = draftPick
                    nextPickComesUp = true
                }
                previousPick = draftPick
            }
        }
        val maybeFinalDate = response.roundTimestamps.lastOrNull()
        // Compares dates only, so on the day of the final round the isTv scroll position is kept.
        if (maybeFinalDate != null && maybeFinalDate.toLocalDate().isBefore(LocalDate.now())) {
            initialScrollIndex = 0 // Draft is over, start from the top
        }

        val selectedTeams = draftFilterRepository.draftFilters.value
        // An empty filter shows everything. Otherwise round headers always stay and picks stay
        // only if their team id is in the set, so a round can be left with no picks under it.
        val filteredItems = when {
            selectedTeams.isEmpty() -> items.toImmutableList()
            else -> items.filter { item ->
                when (item) {
                    is Round -> true
                    else -> ((item as? Pick)?.teamId ?: -1) in selectedTeams
                }
            }.toImmutableList()
        }
        // There is no clock when no started-round, non-isTv pick was found, or when its team
        // cannot be resolved.
        val tvClockPick = lastPick.toPickItem()
        val clock = if (tvClockPick != null) {
            DraftClock(
                tvClockPick = tvClockPick,
                nextRoundPick = lastPick2.toPickItem(),
                nextOverallPick = nextPick.toPickItem()
            )
        } else {
            null
        }
        // The top bar state is carried over from the current state, so its filter tap action
        // survives each rebuild.
        mutableState.value = DraftState(
            items = filteredItems,
            topBarState = state.value.topBarState.copy(),
            clock = clock,
            initialScrollIndex = initialScrollIndex,
            shouldShowClock = nextPickComesUp
        )
    }

    /**
     * Returns null for a null receiver or an unknown team, which lets rebuildState pass its
     * nullable pick variables straight in. An unknown fromTeamId only drops the "picked for" name.
     */
    private fun DraftPick?.toPickItem(): Pick? {
        if (this == null) return null
        val team = teamProvider.getTeamById(teamId) ?: return null
        val pickedFor = fromTeamId?.let { teamProvider.getTeamById(it) }
        return Pick(
            teamId = team.id,
            displayName = team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures).formatName(false),
            logo = teamCacheProvider.getTeamLogoResource(team),
            pickedForDisplayName = pickedFor?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures)
                ?.formatName(false),
            round = round,
            roundPick = roundPick,
            overallPick = overallPick,
            shouldDisplayComparison = pickIn ?: false,
            timeRemaining = timeRemaining,
            player = if (isTv) {
                // Player details are built only for isTv picks. A missing player name becomes an
                // empty string.
                Player(
                    name = playerName ?: "",
                    position = position,
                    collegeOrCountryName = school,
                    pictureUrl = if (appConfigProvider.isShowHiddenFeatures && appConfigProvider.showPlayerHeadshots) {
                        // The headshot is shown only when both the hidden-features flag and the
                        // headshot flag are on.
                        info?.pictureUrl
                    } else {
                        null
                    },
                    height = height,
                    weight = weight,
                    hometown = homeTown,
                    collegeYear = collegeYear
                )
            } else {
                null
            }
        )
    }

    private fun refreshDraft() {
        refreshJob?.cancel()
        // Runs on the injected dispatcher. Each loop iteration starts a new collection of the
        // draft flow in viewModelScope, and then waits in delay, which is where cancellation ends
        // the loop.
        refreshJob = viewModelScope.launch(dispatcher) {
            while (true) {
                draftRepository
                    .draft()
                    .onEach(::onDraftReceived)
                    .launchIn(viewModelScope)

                // The interval is chosen after the fetch is launched, so it uses hasUpcomingDate
                // from the previous response (true before the first one).
                val refreshMillis =
                    if (hasUpcomingDate) roundDayRefreshSeconds * 1000L else minutesToMillis(idleRefreshMinutes)
                delay(refreshMillis)
            }
        }
    }

    private fun onDraftReceived(result: Result<DraftResponse>) {
        if (result.isFailure) {
            // The `!!` cannot fail here because isFailure guarantees an exception.
            AdLogger.logError(this, result.exceptionOrNull()!!, null)
            // On failure the items and the stored response are left unchanged, and only the top
            // bar state is copied into the current state.
            mutableState.value = mutableState.value.copy(
                topBarState = state.value.topBarState.copy()
            )
            viewModelScope.launch { messaging.checkNotifyOfflineMessage() }
        } else {
            // Replacing the stored response and rebuilding also re-applies the current team
            // filter.
            draftResponse = result.getOrNull()
            rebuildState()
        }
    }

    /** Opens the detail screen of a drafted pick; the overall pick number is its id. */
    fun onPickTapped(overallPick: Int) {
        navigationProvider.navigateTo(DraftPickDestination(overallPick))
    }

    override fun onPause() {
        isPaused = true
        refreshJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        // On the first resume, init has already started polling, so starting again here would only
        // cancel and relaunch the loop.
        if (!firstResume) {
            refreshDraft()
        }
        firstResume = false
    }
}
