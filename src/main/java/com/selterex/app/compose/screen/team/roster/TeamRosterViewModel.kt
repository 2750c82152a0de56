/*
 * Loads a team's roster from the player stats repository and publishes it as sorted display rows
 * through uiState. refreshStats replaces any running collection of the stats flow, and each
 * emitted result goes to either the success handler or the failure handler, both of which rewrite
 * the state. onResume starts a refresh, while onPause cancels it and sets isPaused, which also
 * blocks reloads triggered by connectivity returning.
 */
package com.selterex.app.compose.screen.team.roster

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.domain.model.player.lastFirst
import com.selterex.domain.model.stats.headshotUrl
import com.selterex.domain.model.stats.season.PlayerStats
import com.selterex.domain.model.stats.showInRoster
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.AdLogger
import repository.LeagueRepository
import repository.PlayerStatsRepository

class TeamRosterViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    appConfigProvider: AppConfigProvider,
    settingsProvider: SettingsProvider,
    private val leagueRepository: LeagueRepository,
    private val playerStatsRepository: PlayerStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val messaging: OfflineMessaging
) : ViewModel(), LifecycleResumePauseObserver {
    private var refreshJob: Job? = null
    private var isPaused = false

    /**
     * The team id must be present in the saved state, otherwise construction throws.
     */
    val teamId: Int = savedStateHandle.get<Int>(ScreenParam.TeamId.key)!!

    private val _uiState = MutableStateFlow(RosterState(null, persistentListOf(), false))
    val uiState: StateFlow<RosterState> = _uiState.asStateFlow()

    /**
     * Evaluated once when the view model is created, so later settings changes do not affect this
     * instance.
     */
    val showHeadshots: Boolean = appConfigProvider.showPlayerHeadshots && settingsProvider.isShowHeadshots

    init {
        // Reload stats whenever connectivity returns while not paused.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) refreshStats() }
    }

    val emptyRosterMessageId: Int = R.string.team_empty_roster

    fun refreshStats() {
        // An unknown team id returns without touching the current state or the running job.
        val team = teamProvider.getTeamById(teamId) ?: return
        // Cancelling first keeps a single flow feeding uiState, so an older collection cannot
        // overwrite newer results.
        refreshJob?.cancel()
        val id = team.id
        refreshJob = playerStatsRepository.playerStats(teamId = id, leagueId = team.leagueId)
            .distinctUntilChanged()
            .onEach { result ->
                result.fold(
                    onSuccess = { onPlayerStatsLoaded(it) },
                    onFailure = { onPlayerStatsFailed(it) }
                )
            }
            .launchIn(viewModelScope)
    }

    private fun onPlayerStatsLoaded(stats: PlayerStats) {
        var hasPlayerIds = false
        // A null roster becomes an empty list, and the rows are ordered by the player's last-first
        // name before hidden players are dropped.
        val rows = (stats.roster ?: emptyList())
            .sortedBy { it.lastFirst }
            .mapNotNull { player ->
                if (!player.showInRoster) {
                    null
                } else {
                    if (!hasPlayerIds && player.playerId != null) {
                        hasPlayerIds = true
                    }
                    val headshotUrl = if (showHeadshots) {
                        // The league must be non-null whenever headshots are shown, or this
                        // throws.
                        player.headshotUrl(leagueRepository.getLeague()!!)
                    } else {
                        null
                    }
                    RosterRowItem(player.lastFirst, player.position, player.jersey, headshotUrl)
                }
            }
        // keep the rows already shown when the new roster has none
        val displayRows = if (rows.isEmpty()) uiState.value.rows else rows
        _uiState.value = RosterState(
            if (displayRows.isEmpty()) emptyRosterMessageId else null,
            displayRows.toImmutableList(),
            hasPlayerIds && showHeadshots
        )
    }

    private fun onPlayerStatsFailed(error: Throwable) {
        AdLogger.logError(this, error, null)
        // Rows already on screen are kept after a failure, and the empty message appears only when
        // nothing is shown.
        if (uiState.value.rows.isEmpty()) {
            _uiState.value = _uiState.value.copy(messageId = emptyRosterMessageId)
        }
        viewModelScope.launch {
            messaging.checkNotifyOfflineMessage()
        }
    }

    override fun onPause() {
        isPaused = true
        // Collection stops while paused and restarts in onResume.
        refreshJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        refreshStats()
    }
}
