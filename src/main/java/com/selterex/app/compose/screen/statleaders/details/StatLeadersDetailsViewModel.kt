/*
 * Builds the list shown on a details screen for one stat leaders table, picked by tab and section
 * indices from navigation arguments, for either players or teams. Each refresh reads the saved
 * filter and type, cancels the previous collection and collects one repository flow. Each result
 * is mapped into a big header, a column header and ranked rows, which are published through a
 * single state flow. Resuming and regaining the network both start a refresh. Pausing cancels the
 * running collection. The state, the current job and the paused flag are shared by these callbacks
 * and the flow handlers.
 */
package com.selterex.app.compose.screen.statleaders.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.display.abbreviate6

import util.AdLogger

import repository.PlayerStatLeadersRepository
import repository.TeamSeasonStatsRepository

import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.statleaders.StatLeadersState
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.config.StatLeadersFilter
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.player.fullName
import com.selterex.domain.model.stats.leader.PlayerLeader
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.TeamSeasonStats
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import com.selterex.domain.model.stats.season.statLeadersConfig
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider

import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements the resume and pause observer so the screen lifecycle controls when the repository
 * flows are collected.
 */
class StatLeadersDetailsViewModel(
    savedStateHandle: SavedStateHandle,

    connectivityObserver: ConnectivityObserver,

    tracker: ScheduleObserver,

    private val playerStatLeadersRepository: PlayerStatLeadersRepository,
    private val teamSeasonStatsRepository: TeamSeasonStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val settingsProvider: SettingsProvider,
    private val messaging: OfflineMessaging,
    private val teamCacheProvider: TeamVisualProvider,
    private val navigationProvider: NavigationProvider,
) : ViewModel(), LifecycleResumePauseObserver {

    // MARK: - Navigation Parameters

    private val tabIndex = savedStateHandle.get<Int>(ScreenParam.TabIndex.key) ?: 0
    /**
     * Missing arguments fall back to 0. Both indices are only read through getOrNull, so an index
     * out of range yields no rows rather than an exception.
     */
    private val sectionIndex = savedStateHandle.get<Int>(ScreenParam.SectionIndex.key) ?: 0

    // MARK: - State

    private val state = MutableStateFlow(
        StatLeadersDetailState(
            topBarTitle = "",
            items = persistentListOf(),
            showingImage = appConfigProvider.isShowHiddenFeatures && settingsProvider.isShowLogos,
            emptyState = null,
            debugText = "stat-leaders-details(t=$tabIndex,s=$sectionIndex)",
        )
    )
    /**
     * Read-only view of the state. All writes go through the private mutable flow.
     */
    val uiState: StateFlow<StatLeadersDetailState> = state.asStateFlow()

    /**
     * Holds the collection started by the latest refresh. Keeping it lets refresh and onPause
     * cancel it, so at most one repository flow from this class feeds the state at a time.
     */
    private var refreshJob: Job? = null

    /**
     * True between onPause and onResume.
     */
    private var isPaused = false

    // MARK: - Initialization

    init {
        // Refresh when the network connection comes back
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            // Calls refresh, which cancels and restarts the current collection rather than adding
            // a second one. While paused, onResume does the refresh instead.
            if (!isPaused) {
                refresh()
            }
        }

        // Track screen view
        tracker.trackScreen("stat_leaders_details")
    }

    // MARK: - Actions

    override fun onPause() {
        // Set before cancelling so that a back-online callback arriving while paused skips its
        // refresh.
        isPaused = true
        // Items already loaded stay in the state, so the screen keeps showing them after resuming
        // until new data arrives.
        refreshJob?.cancel()
    }

    /**
     * Refreshes on every resume, even when data is already loaded, because onPause stopped the
     * previous collection.
     */
    override fun onResume() {
        isPaused = false
        refresh()
    }

    fun refresh() {
        // Maps the saved filter to a division. All maps to null, and that null is passed as is to
        // whichever repository is used below.
        when (settingsProvider.statLeadersFilter.filter) {
            StatLeadersFilter.Filter.All -> null
            StatLeadersFilter.Filter.FBS -> CollegeDivision.FBS
            StatLeadersFilter.Filter.FCS -> CollegeDivision.FCS
        }.let { division ->
            refreshJob?.cancel()

            // The filter and the type are read only here, so a change in settings takes effect on
            // the next refresh. launchIn returns the Job that is stored for later cancellation.
            refreshJob = when (settingsProvider.statLeadersFilter.type) {
                StatLeadersFilter.Type.Player -> playerStatLeadersRepository.playerStatLeaders(division)
                    .distinctUntilChanged()
                    .onEach { result ->
                        result.onFailure { error ->
                            AdLogger.logError(this@StatLeadersDetailsViewModel, error, "onPlayerStatsFailed")
                            // A failure only changes the screen when nothing has been loaded.
                            // Otherwise the earlier rows stay visible and the error is only
                            // logged.
                            if (uiState.value.items.isEmpty()) {
                                // Show the empty state if nothing has been loaded yet
                                state.value = state.value.copy(
                                    emptyState = R.string.stat_leaders_player_empty
                                )
                                // Launched directly in viewModelScope, not as a child of
                                // refreshJob, so cancelling the refresh does not cancel this
                                // message check.
                                viewModelScope.launch {
                                    // Show offline error message
                                    messaging.checkNotifyOfflineMessage()
                                }
                            }
                        }

                        result.onSuccess { output: PlayerStatLeaders ->
                            val items = mutableListOf<StatLeadersState.Item>()

                            // The tab index selects a section and the section index selects a stat
                            // within it. If either is out of range, item is null and no rows are
                            // built.
                            val tab = output.sections.getOrNull(tabIndex)
                            val item = tab?.stats?.getOrNull(sectionIndex)
                            if (item != null) {
                                // Add the "BigHeader" item
                                items.add(
                                    StatLeadersState.Item.BigHeader(
                                        label = item.label,
                                        condition = item.condition,
                                    )
                                )

                                // Add the "Header" item
                                items.add(
                                    StatLeadersState.Item.Header(
                                        statLabel = item.abbreviation,
                                        type = StatLeadersState.Item.Type.Player,
                                    )
                                )

                                // Add the "Row" items
                                items.addAll(item.players.mapIndexed { index: Int, player: PlayerLeader ->
                                    val team = teamProvider.getTeamById(player.teamId)

                                    // Extra joins jersey and position with a space, for example 23
                                    // and G give "23 G". Spotlight marks only the first player in
                                    // list order, whatever the rank says. The tap does nothing
                                    // when the team lookup returned null.
                                    StatLeadersState.Item.Row(
                                        rank = player.rank,
                                        label = player.fullName,
                                        stat = player.stat,
                                        extra = listOf(
                                            player.jersey,
                                            player.position
                                        ).joinToString(" "),
                                        teamShortName = team?.abbreviate6().orEmpty(),
                                        teamLogoContentDescription = team?.toTeamDisplayName(true, true)?.formatName(false)
                                            .orEmpty(),
                                        spotlight = index == 0,
                                        imageResource = teamCacheProvider.getTeamLogoResource(team),
                                        type = StatLeadersState.Item.Type.Player,
                                        onTap = { team?.id?.let { navigationProvider.navigateToTeam(it) } },
                                    )
                                })
                            }

                            // Update the state, keeping the previous items when nothing new was loaded
                            val newItems = (items.takeIf { it.isNotEmpty() } ?: uiState.value.items).toPersistentList()
                            // The title comes from the tab even when the stat index missed. With
                            // no new and no previous items, the player empty message is shown, and
                            // otherwise it is cleared.
                            state.value = state.value.copy(
                                topBarTitle = tab?.label.orEmpty(),
                                items = newItems,
                                emptyState = if (newItems.isEmpty()) {
                                    R.string.stat_leaders_player_empty
                                } else {
                                    null
                                },
                            )
                        }
                    }.launchIn(viewModelScope)


                // The team branch follows the same cancel, failure and success rules as the player
                // branch. The difference is that the rows come from team season stats sorted by
                // rank.
                StatLeadersFilter.Type.Team -> teamSeasonStatsRepository.teamSeasonStats(division)
                    .distinctUntilChanged()
                    .onEach { result ->
                        result.onFailure { error ->
                            AdLogger.logError(this@StatLeadersDetailsViewModel, error, "onTeamStatsFailed")
                            // As with players, the team empty message only replaces the screen
                            // when no items are loaded yet.
                            if (uiState.value.items.isEmpty()) {
                                // Show the empty state if nothing has been loaded yet
                                state.value = state.value.copy(
                                    emptyState = R.string.stat_leaders_team_empty
                                )
                                viewModelScope.launch {
                                    // Show offline error message
                                    messaging.checkNotifyOfflineMessage()
                                }
                            }
                        }

                        // The output is a list of sections indexed by tab. Each section carries a
                        // stat config list, per-team stats and per-team ranks, all read at the
                        // same section index.
                        result.onSuccess { output: List<TeamSeasonStatsSection> ->
                            val items = mutableListOf<StatLeadersState.Item>()

                            // Selected stat config and the teams sorted by their rank in it
                            val tab = output.getOrNull(tabIndex)
                            // The config can be null while the teams are present. In that case the
                            // headers below are built with blank labels.
                            val item = tab?.statLeadersConfig
                                ?.getOrNull(sectionIndex)
                            // Teams are ordered by their rank in the selected section. Teams with
                            // no ranks, or no rank at this index, come last.
                            val teams = tab?.teamStats
                                ?.sortedWith(
                                    compareBy<TeamSeasonStats> { it.ranks?.getOrNull(sectionIndex) == null }
                                        .thenBy { it.ranks?.getOrNull(sectionIndex) }
                                )

                            // Any existing tab gives a non-null list, even an empty one, so the
                            // two headers are always added. The items are then never empty and the
                            // empty message is not shown. Sorting example: A ranked 2, B without a
                            // rank and C ranked 1 end up in the order C, A, B.
                            if (teams != null) {
                                // Add the "BigHeader" item
                                items.add(
                                    StatLeadersState.Item.BigHeader(
                                        label = item?.label.orEmpty(),
                                        condition = null,
                                    )
                                )

                                // Add the "Header" item
                                items.add(
                                    StatLeadersState.Item.Header(
                                        statLabel = item?.abbreviation.orEmpty(),
                                        type = StatLeadersState.Item.Type.Team,
                                    )
                                )

                                // Add the "Row" items
                                items.addAll(teams.mapIndexed { index: Int, team: TeamSeasonStats ->
                                    val model =
                                        teamProvider.getTeamById(team.teamId)

                                    // Rank shows "-" when the team has no rank at this index, and
                                    // the stat falls back to empty text. The first row's label is
                                    // formatted with formatName(true), all others with false.
                                    StatLeadersState.Item.Row(
                                        rank = team.ranks?.getOrNull(sectionIndex)?.toString() ?: "-",
                                        label = model?.toTeamDisplayName(
                                            appConfigProvider.isShowHiddenFeatures, true
                                        )?.formatName(index == 0).orEmpty(),
                                        stat = team.stats.getOrNull(sectionIndex).orEmpty(),
                                        extra = null,
                                        teamShortName = model?.abbreviate6()
                                            .orEmpty(),
                                        teamLogoContentDescription = model?.toTeamDisplayName(true, true)
                                            ?.formatName(false).orEmpty(),
                                        spotlight = index == 0,
                                        imageResource = teamCacheProvider.getTeamLogoResource(model),
                                        type = StatLeadersState.Item.Type.Team,
                                        onTap = { model?.id?.let { navigationProvider.navigateToTeam(it) } },
                                    )
                                })
                            }

                            // Update the state, keeping the previous items when nothing new was loaded
                            val newItems = (items.takeIf { it.isNotEmpty() } ?: uiState.value.items).toPersistentList()
                            // The title falls back to the literal "Team" when the section name is
                            // null or blank.
                            state.value = state.value.copy(
                                topBarTitle = tab?.name?.takeIf { it.isNotBlank() } ?: "Team",
                                items = newItems,
                                emptyState = if (newItems.isEmpty()) {
                                    R.string.stat_leaders_team_empty
                                } else {
                                    null
                                },
                            )
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }
}
