/*
 * Loads one draft pick by the id from the navigation arguments and maps it into DraftPickState for
 * the screen. fetchDraftPick collects the repository flow in a single cancellable job. A success
 * fills the pick and the top bar title; a failure only stops the refreshing indicator and asks
 * OfflineMessaging to react. Collection stops on pause and restarts on each resume after the
 * first, and on reconnection while not paused.
 */
package com.selterex.app.compose.screen.draft.pick

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.DraftPickRepository
import util.AdLogger
import model.fullName

class DraftPickViewModel(
    savedStateHandle: SavedStateHandle,
    tracker: ScheduleObserver,
    private val messaging: OfflineMessaging,
    private val teamProvider: TeamRecordProvider,
    connectivityObserver: ConnectivityObserver,
    private val draftRepository: DraftPickRepository,
    private val teamCacheProvider: TeamVisualProvider,
    private val appConfigProvider: AppConfigProvider,
    private val resources: ResourceProvider,
) : ViewModel(),
    LifecycleResumePauseObserver {
    /**
     * A missing argument falls back to -1, which is still passed to the repository.
     */
    private val draftPickId: Int = savedStateHandle[ScreenParam.DraftPickId.key] ?: -1
    /**
     * Starts with no pick, an empty title and refreshing true, so the top bar shows loading until
     * the first result arrives.
     */
    private val uiState = MutableStateFlow(
        DraftPickState(
            pick = null,
            topBar = TopBarState.DraftPick(title = "", refreshing = true),
            alertTitle = "pick($draftPickId)",
        ),
    )
    val uiStateFlow: StateFlow<DraftPickState> = uiState.asStateFlow()
    /**
     * Holds the single active collection; fetchDraftPick and onPause cancel it.
     */
    private var fetchJob: Job? = null
    /**
     * True until the first onResume, since the fetch started in init already covers that resume.
     */
    private var isFirstResume: Boolean = true
    private var isPaused = false

    init {
        // Refetches when connectivity returns, but not while paused; onResume restarts the fetch
        // in that case.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) fetchDraftPick() }
        fetchDraftPick()
        tracker.trackScreen("draft_pick")
    }

    private fun fetchDraftPick() {
        // Cancelling first keeps at most one collector, so a resume and a reconnect close together
        // do not deliver results twice.
        fetchJob?.cancel()
        fetchJob = draftRepository.draftPick(draftPickId)
            .distinctUntilChanged()
            .onEach(::onDraftPickResult)
            .launchIn(viewModelScope)
    }

    private fun onDraftPickResult(result: Result<DraftPick>) {
        // A team id with no known team gives an empty name and passes null to getTeamLogoResource;
        // an unknown fromTeamId leaves previousTeam null.
        result.onSuccess { pick ->
            val team = teamProvider.getTeamById(pick.teamId)
            val currentState = uiState.value
            // headshotUrl stays null unless showPlayerHeadshots and isShowHiddenFeatures are both
            // true, with takeIf on the view model acting as the gate. The title fills
            // draft_round_pick with round and roundPick, for example round 2 and pick 14.
            uiState.value = currentState.copy(
                pick = Pick(
                    team = team?.toTeamDisplayName(
                        isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
                    )?.formatName(false).orEmpty(),
                    imageResource = teamCacheProvider.getTeamLogoResource(team),
                    previousTeam = teamProvider.getTeamById(pick.fromTeamId)?.toTeamDisplayName(
                        isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
                    )?.formatName(false),
                    player = Player(
                        name = pick.fullName.orEmpty(),
                        position = pick.position,
                        school = pick.school,
                        headshotUrl = takeIf { appConfigProvider.showPlayerHeadshots && appConfigProvider.isShowHiddenFeatures }
                            ?.run { pick.info?.pictureUrl },
                        height = pick.height,
                        weight = pick.weight,
                        hometown = pick.homeTown,
                        year = pick.collegeYear,
                    ),
                    summary = pick.info?.summary,
                ),
                topBar = TopBarState.DraftPick(
                    title = resources.getFormattedString(
                        R.string.draft_round_pick,
                        pick.round,
                        pick.roundPick,
                    ),
                    refreshing = false,
                ),
            )
        }.onFailure { e ->
            AdLogger.logError(this, e, null)
            // Failure keeps any pick already shown and only clears the refreshing flag.
            val currentState = uiState.value
            uiState.value = currentState.copy(
                topBar = currentState.topBar.copy(refreshing = false),
            )
            onDraftPickFailure()
        }
    }

    private fun onDraftPickFailure() {
        viewModelScope.launch { messaging.checkNotifyOfflineMessage() }
    }

    override fun onPause() {
        isPaused = true
        // Stops collection in the background; isPaused also blocks the reconnect callback until
        // the next resume.
        fetchJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        if (!isFirstResume) {
            fetchDraftPick()
        }
        isFirstResume = false
    }
}
