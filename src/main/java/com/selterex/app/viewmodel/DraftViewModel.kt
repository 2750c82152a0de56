/*
 * Fetches the draft and turns it into the rows shown on the draft screen: a round header before
 * each new round, then one row per pick. It also works out the previous, current and next picks
 * and a scroll position, and publishes them as a DraftState through uiState. Loading start and end
 * go out through refreshEvents. The last fetched response is cached, so changing the team filters
 * rebuilds the rows without a network call. onResume starts a polling loop and onPause cancels it.
 * Regaining connectivity also triggers a fetch.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.draft.DraftFragment
import com.selterex.app.ui.draft.DraftState
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.DraftFilterProvider
import com.selterex.domain.usecase.DraftProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import com.selterex.domain.response.DraftResponse
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import com.selterex.app.ui.UIEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import draftpick.isTv
import model.roundDisplay

class DraftViewModel(
    connectivityObserver: ConnectivityObserver,
    private val draftProvider: DraftProvider,
    private val draftFilterProvider: DraftFilterProvider,
    private val settingsProvider: SettingsProvider,
    val teamProvider: TeamProvider,
    private val logger: Logger
) : ViewModel() {
    // Refresh delays in milliseconds
    private val idleIntervalMs = 600_000L
    private val activeIntervalMs = 20_000L
    /**
     * Holds the last successful fetch. A failed fetch leaves it unchanged, so parsing reuses the
     * older data.
     */
    private var response: DraftResponse? = null

    private var resumeJob: Job? = null
    /**
     * parseDraftData sets this to true once any round timestamp is in the past. selectInterval
     * uses it to poll every 20 s instead of every 10 min.
     */
    private var isVisible = true

    private fun selectInterval(): Long {
        return if (isVisible) activeIntervalMs else idleIntervalMs
    }

    private val mutableUiState = MutableStateFlow(DraftState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableRefreshEvents = MutableSharedFlow<UIEvent>()
    val refreshEvents = mutableRefreshEvents.asSharedFlow()

    init {
        // A filter change only re-parses the cached response.
        draftFilterProvider.draftFilters
            .onEach {
                parseDraftData()
            }.launchIn(viewModelScope)

        connectivityObserver.connectionChanges.onEach { isAvailable ->
            if (isAvailable) {
                refreshDraft()
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun parseDraftData() {
        withContext(Dispatchers.Default) {
            val response = response ?: return@withContext

            // Refresh more often once any round has started
            isVisible = response.roundTimestamps.firstOrNull { time -> time.isBefore(LocalDateTime.now()) } != null

            var scrollPos = 0
            var currentRound = 0
            var previousPick: DraftPick? = null
            var nextPick: DraftPick? = null
            var currentPick: DraftPick? = null
            var lastPick: DraftPick? = null
            var draftStarted = false
            // This is the number of rounds that have started. For example, with timestamps [past,
            // past, future] the round is 2, so the view scrolls to the header of round 2.
            val round = response.roundTimestamps.count { it.isBefore(LocalDateTime.now()) }
            val draftRound = round
            val picks = response.picks

            val adapterItems = mutableListOf<DraftFragment.DraftItem>()

            picks.forEach { pick ->
                if (pick.round != currentRound) {
                    // Rounds are 1-based, so round 1 reads roundTimestamps[0]. A round beyond the end
                    // of roundTimestamps throws.
                    val time = response.roundTimestamps[pick.round - 1]
                    adapterItems.add(DraftFragment.DraftRoundItem(pick.roundDisplay, time))
                    currentRound = pick.round
                    if (currentRound == draftRound) {
                        scrollPos = adapterItems.size - 1
                    }
                }

                adapterItems.add(DraftFragment.DraftPickItem(pick))

                // This check runs before the currentPick check on the same pick, so the pick that
                // becomes current is never also taken as next. nextPick ends up as the pick right
                // after currentPick, as long as that pick is in a started round.
                if (nextPick == null && currentPick != null && round >= pick.round) {
                    nextPick = pick
                }

                // currentPick is the first pick in a started round whose isTv is false.
                // previousPick is the pick just before it, but only when both are in the same
                // round.
                if (currentPick == null && !pick.isTv && round >= pick.round) {
                    currentPick = pick
                    if (lastPick?.round == pick.round) {
                        previousPick = lastPick
                    }
                    draftStarted = true
                }
                lastPick = pick
            }

            // With filters set, the rows are rebuilt from only the chosen teams' picks.
            // previousPick, nextPick, currentPick and draftStarted still come from the full list.
            if (draftFilterProvider.draftFilters.value.isNotEmpty()) {
                val teamIds = draftFilterProvider.draftFilters.value
                adapterItems.clear()
                currentRound = 0
                scrollPos = 0

                picks
                    .filter { teamIds.contains(it.teamId) }
                    .forEach { pick ->

                        if (pick.round != currentRound) {
                            val time = response.roundTimestamps[pick.round - 1]
                            adapterItems.add(DraftFragment.DraftRoundItem(pick.roundDisplay, time))
                            currentRound = pick.round
                            if (currentRound == draftRound) {
                                scrollPos = adapterItems.size - 1
                            }
                        }
                        adapterItems.add(DraftFragment.DraftPickItem(pick))
                    }
            }
            mutableUiState.emit(
                DraftState(
                    adapterItems,
                    previousPick,
                    nextPick,
                    currentPick,
                    scrollPos,
                    draftStarted
                )
            )
        }
    }

    val isSettingsEnabled: Boolean get() = settingsProvider.isShowLogos

    fun getTeam(teamId: Int): Team? {
        return teamProvider.getTeamById(teamId)
    }

    /**
     * Only the polling loop is cancelled. A refresh already launched by refreshDraft runs on in
     * viewModelScope and can still emit Loading(true) and then Loading(false).
     */
    fun onPause() {
        resumeJob?.cancel()
        viewModelScope.launch {
            mutableRefreshEvents.emit(UIEvent.Loading(false))
        }
    }

    fun onResume() {
        // Cancelling first keeps repeated resumes from stacking loops.
        resumeJob?.cancel()
        resumeJob = viewModelScope.launch {
            while (true) {
                // refreshDraft returns as soon as it has launched its coroutine. The delay
                // therefore counts from the start of the fetch, not from when it ends.
                refreshDraft()
                delay(selectInterval())
            }
        }
    }

    private fun refreshDraft() {
        viewModelScope.launch {
            mutableRefreshEvents.emit(UIEvent.Loading(true))
            // Only the first value emitted by the flow is taken. The cache is replaced only on
            // success, but parsing runs either way.
            draftProvider.draft().first().onSuccess { response = it }
            parseDraftData()
            mutableRefreshEvents.emit(UIEvent.Loading(false))
        }
    }
}
