/*
 * Builds the team depth chart list for a screen and publishes it as a state flow. It reads the
 * team id from saved state and collects that team's player stats. Depth chart positions and
 * players who are not active are flattened into one list of headers, player rows and a divider. A
 * refresh starts on resume, and again when connectivity returns while the screen is not paused.
 * Pausing cancels the running collection, and each refresh cancels the previous job, so only one
 * stats flow is collected at a time.
 */
package com.selterex.app.compose.screen.team.depthchart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import injury.practiceRes
import injury.statusRes
import ac.logError
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import util.asResult
import repository.PlayerStatsRepository
import com.selterex.domain.model.league.League
import com.selterex.domain.model.player.PlayerStatus
import com.selterex.domain.model.player.fullName
import com.selterex.domain.model.stats.RosterPlayer
import com.selterex.domain.model.stats.headshotUrl
import com.selterex.domain.model.stats.season.PlayerStats
import repository.LeagueRepository
import repository.TeamRepository
import com.selterex.domain.usecase.AppConfigProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class TeamDepthChartViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    private val messaging: OfflineMessaging,
    private val playerStatsRepository: PlayerStatsRepository,
    private val leagueRepository: LeagueRepository,
    private val teamRepository: TeamRepository,
    private val appConfig: AppConfigProvider,
    private val injectedFlowContext: CoroutineContext,
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * checkNotNull throws when the navigation argument is missing, so the view model cannot be
     * built without a team id.
     */
    private val teamId: Int = checkNotNull(savedStateHandle[ScreenParam.TeamId.key])

    private val mutableState = MutableStateFlow(
        TeamDepthChartState(
            emptyMessageRes = null,
            items = persistentListOf(),
            showHeadshots = false,
        )
    )

    val state = mutableState.asStateFlow()

    init {
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            // The isPaused check means connectivity only triggers a reload while the screen is
            // resumed.
            if (!isPaused) refreshStats()
        }
    }

    private var refreshJob: Job? = null
    private var isPaused = false

    /**
     * A null status gives a null key, and compareBy sorts nulls first. sortedWith is stable, so
     * players with the same status keep their roster order.
     */
    private val playerComparator = compareBy<RosterPlayer> { player ->
        player.status?.let { status -> statusSortOrder(status) }
    }

    private val emptyMessageRes = R.string.team_empty_depth_chart

    // Sort rank of a player's status in the list of players outside the depth chart
    private fun statusSortOrder(status: PlayerStatus): Int = when (status) {
        // Only the relative order of these ranks matters, and Active players are filtered out
        // before this comparator runs.
        PlayerStatus.Active -> 0
        PlayerStatus.UnsignedDraftPick -> 1
        PlayerStatus.Suspended -> 2
        PlayerStatus.InjuredReserve -> 4
        PlayerStatus.PhysicallyUnableToPerform -> 6
        PlayerStatus.NonFootballRelatedInjury -> 8
        PlayerStatus.Retired -> 10
        PlayerStatus.Exempt -> 12
        PlayerStatus.PracticeSquad -> 14
    }

    private suspend fun onPlayerStatsUpdated(playerStats: PlayerStats) {
        // A null league throws here, which ends the collection in the catch block of refreshStats.
        val league = leagueRepository.getLeague()!!
        val items = ArrayList<Any>()
        playerStats.depthChart?.forEach { position ->
            items.add(DepthChartHeader(label = position.label))
            // Each index selects a roster entry, and getOrNull skips any that fall out of range.
            // For example, with a roster of size 3, index 5 adds no row under that header.
            repeat(position.rosterIndexes.size) { index ->
                playerStats.roster?.getOrNull(position.rosterIndexes[index].toInt())?.let { player ->
                    items.add(player.toPlayerItem(league))
                }
            }
        }
        // The divider is added even when both sections are empty.
        items.add(DividerItem)
        playerStats.roster
            ?.filter { player -> player.status != PlayerStatus.Active }
            ?.sortedWith(playerComparator)
            .orEmpty()
            .let { players ->
                var currentStatusLabel = ""
                // A header is added whenever the label changes, so after sorting each status group
                // gets one header. Null-status players sort first with the label "", which matches
                // the initial value, so they get no header.
                players.forEach { player ->
                    val playerStatusLabel = when (player.status) {
                        PlayerStatus.Active -> "Active"
                        PlayerStatus.Exempt -> "Exempt"
                        PlayerStatus.InjuredReserve -> "Injured Reserve (IR)"
                        PlayerStatus.Retired -> "Retired"
                        PlayerStatus.PracticeSquad -> "Practice Squad"
                        PlayerStatus.Suspended -> "Suspended"
                        PlayerStatus.NonFootballRelatedInjury -> "Non-Football Injury"
                        PlayerStatus.UnsignedDraftPick -> "Unsigned Draft Pick"
                        PlayerStatus.PhysicallyUnableToPerform -> "Physically Unable To Perform (PUP)"
                        null -> ""
                    }
                    if (currentStatusLabel != playerStatusLabel) {
                        currentStatusLabel = playerStatusLabel
                        items.add(DepthChartHeader(playerStatusLabel))
                    }
                    items.add(player.toPlayerItem(league))
                }
            }
        // A result holding only the divider keeps the previously shown items, so an empty update
        // does not wipe the list.
        val resolvedItems = if (items.any { it != DividerItem }) items else state.value.items
        // The empty message appears only when nothing new arrived and nothing was shown before, as
        // on a first load that returns no players.
        val stateRes = if (resolvedItems.isEmpty()) {
            emptyMessageRes
        } else {
            null
        }
        mutableState.value = TeamDepthChartState(stateRes, resolvedItems.toImmutableList(), appConfig.showPlayerHeadshots)
    }

    fun refreshStats() {
        // An unknown team returns here before the existing job is cancelled.
        val team = teamRepository.team(teamId) ?: return
        refreshJob?.cancel()
        refreshJob = playerStatsRepository.playerStats(teamId, team.leagueId)
            .asResult()
            .onEach { result ->
                result
                    .onSuccess { playerStats -> onPlayerStatsUpdated(playerStats) }
                    .onFailure { e ->
                        logError(e, "onPlayerStatsFailed")
                        // An existing list stays visible on failure, and the empty message is set
                        // only when there is nothing to show.
                        if (state.value.items.isEmpty()) {
                            mutableState.value = mutableState.value.copy(emptyMessageRes = emptyMessageRes)
                        }
                        // The error message is shown from viewModelScope, separate from the flow's
                        // context.
                        viewModelScope.launch { messaging.showLoadError() }
                    }
            }
            .catch {
                // This handles exceptions thrown upstream or inside onEach, such as the league
                // lookup. It shows no error message.
                if (state.value.items.isEmpty()) {
                    mutableState.value = state.value.copy(emptyMessageRes = emptyMessageRes)
                }
            }
            .flowOn(injectedFlowContext)
            .launchIn(viewModelScope)
    }

    private fun RosterPlayer.toPlayerItem(league: League): PlayerItem {
        return PlayerItem(
            name = fullName,
            position = position,
            jersey = jersey,
            injury = if (injury != null) {
                // The fields read injury again with safe calls because it is a property of the
                // player.
                InjuryInfo(
                    statusRes = injury?.status?.statusRes,
                    practiceRes = injury?.practice?.practiceRes,
                    description = injury?.description,
                )
            } else {
                null
            },
            headshotUrl = if (appConfig.showPlayerHeadshots) {
                // With headshots on, a missing URL becomes an empty string, so a null headshotUrl
                // only ever means headshots are off.
                headshotUrl(league).orEmpty()
            } else {
                null
            },
        )
    }

    override fun onPause() {
        isPaused = true
        // Cancelling here stops collection until onResume starts a new refresh.
        refreshJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        refreshStats()
    }
}
