/*
 * Builds the stat leaders screen state. It turns player leader results or team season stat results
 * into pager tabs of list items, for whichever type and division the stored filter names. A
 * refresh reads the filter, cancels the previous subscription and collects one repository flow.
 * Each result from that flow goes to a success or failure handler, which writes into the shared
 * state flow. Refreshes run on every settings value collected, on resume, and when the connection
 * returns while the screen is not paused; pause cancels the running collection. The toggle and the
 * filter sheet only store new filter values in settings, and loadedType records which type the
 * current tabs hold so that an empty result can keep them.
 */
package com.selterex.app.compose.screen.statleaders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.schedule.filter.isCfb
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.PlayerStatLeadersDataRepository
import com.selterex.data.repository.TeamSeasonStatsDataRepository
import com.selterex.domain.model.config.StatLeadersFilter
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.player.fullName
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import com.selterex.domain.model.stats.season.statLeadersConfig
import app.analytics.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import app.display.abbreviate6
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
import repository.PlayerStatLeadersRepository
import repository.TeamSeasonStatsRepository
import util.AdLogger

class StatsLeadersViewModel(
    connectivityObserver: ConnectivityObserver,
    tracker: AnalyticsTracker,
    appInfo: FilterCriteria,
    private val playerStatLeadersRepository: PlayerStatLeadersRepository,
    private val teamSeasonStatsRepository: TeamSeasonStatsRepository,
    private val teamProvider: TeamRecordProvider,
    private val resources: ResourceProvider,
    private val appConfigProvider: AppConfigProvider,
    private val settingsProvider: SettingsProvider,
    private val messaging: OfflineMessaging,
    private val teamCacheProvider: TeamVisualProvider,
    private val navigationProvider: NavigationProvider,
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * Rows shown per stat before a footer links to the full list; for example, a stat with 12
     * players gives 5 rows plus a footer.
     */
    private val topCount = 5

    /**
     * Holds no tabs and no empty message until the first result or failure handler writes to it.
     */
    private val mutableState: MutableStateFlow<StatLeadersScreenState> = MutableStateFlow(
        initialState(appInfo)
    )
    val state: StateFlow<StatLeadersScreenState> = mutableState.asStateFlow()

    /**
     * The collection started by the latest refresh, kept so the next refresh or onPause can cancel
     * it before another collection starts writing state.
     */
    private var refreshJob: Job? = null
    /**
     * The type whose success handler last wrote tabs, null before the first success; an empty
     * result keeps the current tabs only when this matches its own type.
     */
    private var loadedType: StatLeadersFilter.Type? = null
    /**
     * Set by onPause and cleared by onResume; the back-online callback checks it so no reload
     * starts while paused.
     */
    private var isPaused = false

    init {
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) refreshStats() }

        viewModelScope.launch {
            // Runs a refresh for every settings value collected, reading the filter afresh each
            // time.
            settingsProvider.settingsFlow.collect {
                refreshStats()
            }
        }

        tracker.trackScreen("stat_leaders")
    }

    /**
     * The button labels and selection come from the filter stored at construction, and the
     * callbacks are bound to this instance's tap handlers.
     */
    private fun initialState(appInfo: FilterCriteria): StatLeadersScreenState = StatLeadersScreenState(
        topBarState = TopBarState.StatLeaders(
            buildSegmentedButtonState(),
            false,
            appInfo.isCfb(),
            ::onToggleTap,
            ::onShowFilterTap,
        ),
        emptyState = null,
        tabs = persistentListOf(),
    )

    /**
     * Labels follow Type declaration order, with wording picked by the division filter, and the
     * selection is the stored type's index in that same order, so onToggleTap can map a tapped
     * index straight back to a Type.
     */
    private fun buildSegmentedButtonState(): SegmentedButtonState {
        return SegmentedButtonState(
            items = when (settingsProvider.statLeadersFilter.filter) {
                StatLeadersFilter.Filter.FBS -> StatLeadersFilter.Type.entries.map {
                    when (it) {
                        StatLeadersFilter.Type.Player -> resources.getString(
                            R.string.stat_leaders_tab_player_fbs
                        )
                        StatLeadersFilter.Type.Team -> resources.getString(
                            R.string.stat_leaders_tab_team_fbs
                        )
                    }
                }
                StatLeadersFilter.Filter.FCS -> StatLeadersFilter.Type.entries.map {
                    when (it) {
                        StatLeadersFilter.Type.Player -> resources.getString(
                            R.string.stat_leaders_tab_player_fcs
                        )
                        StatLeadersFilter.Type.Team -> resources.getString(
                            R.string.stat_leaders_tab_team_fcs
                        )
                    }
                }
                StatLeadersFilter.Filter.All -> StatLeadersFilter.Type.entries.map {
                    when (it) {
                        StatLeadersFilter.Type.Player -> resources.getString(
                            R.string.stat_leaders_tab_player
                        )
                        StatLeadersFilter.Type.Team -> resources.getString(
                            R.string.stat_leaders_tab_team
                        )
                    }
                }
            }.toImmutableList(),
            selection = StatLeadersFilter.Type.entries
                .indexOf(settingsProvider.statLeadersFilter.type)
        )
    }

    private fun refreshStats() {
        // FBS and FCS narrow the query to one division; All passes null to the repository.
        val division: CollegeDivision? = when (settingsProvider.statLeadersFilter.filter) {
            StatLeadersFilter.Filter.FBS -> CollegeDivision.FBS
            StatLeadersFilter.Filter.FCS -> CollegeDivision.FCS
            StatLeadersFilter.Filter.All -> null
        }
        // Cancelling first stops an older flow, possibly of the other type, from overwriting the
        // tabs after the new one starts.
        refreshJob?.cancel()

        refreshJob =
            when (settingsProvider.statLeadersFilter.type) {
                // distinctUntilChanged drops a result equal to the previous one, so the tabs
                // aren't rebuilt for it; each Result is folded into this type's success or failure
                // handler.
                StatLeadersFilter.Type.Player ->
                    (playerStatLeadersRepository as PlayerStatLeadersDataRepository).playerStatLeaders(division)
                        .distinctUntilChanged()
                        .onEach { result ->
                            result.fold(
                                onSuccess = { onPlayerStats(it) },
                                onFailure = { onPlayerStatsFailed(it) },
                            )
                        }
                        .launchIn(viewModelScope)

                // Same path as the player branch, using the team handlers.
                StatLeadersFilter.Type.Team ->
                    (teamSeasonStatsRepository as TeamSeasonStatsDataRepository).teamSeasonStats(division)
                        .distinctUntilChanged()
                        .onEach { result ->
                            result.fold(
                                onSuccess = { onTeamStats(it) },
                                onFailure = { onTeamStatsFailed(it) },
                            )
                        }
                        .launchIn(viewModelScope)
            }
    }

    private fun onPlayerStats(leaders: PlayerStatLeaders) {
        // One tab per section, in section order; a blank section label is shown as Team.
        val tabs = leaders.sections.mapIndexed { sectionIndex, section ->
            var label = section.label
            if (label.isBlank()) {
                label = "Team"
            }
            val items = ArrayList<StatLeadersState.Item>()
            // Each stat adds a big header, a column header, up to topCount rows and, when more
            // players exist, a footer.
            section.stats.forEachIndexed { statIndex, stat ->
                items.add(
                    StatLeadersBigHeader("big-header-$sectionIndex-$statIndex", stat.label, stat.condition)
                )
                items.add(
                    StatLeadersHeader(
                        "header-$sectionIndex-$statIndex",
                        stat.abbreviation,
                        StatLeadersState.Item.Type.Player
                    )
                )
                items.addAll(
                    stat.players.take(topCount).mapIndexed { index, leader ->
                        val team = teamProvider.getTeamById(leader.teamId)
                        // The extra text joins the non-null jersey and position with a space, for
                        // example 23 and G give "23 G"; only the first row is spotlighted.
                        StatLeadersRow(
                            "player-$sectionIndex-$statIndex-$index",
                            leader.rank,
                            leader.fullName,
                            leader.stat,
                            listOfNotNull(leader.jersey, leader.position).joinToString(" "),
                            team?.abbreviate6() ?: "",
                            team?.toTeamDisplayName(true, true, false)?.formatName(false) ?: "",
                            index == 0,
                            teamCacheProvider.getTeamLogoResource(team),
                            StatLeadersState.Item.Type.Player,
                            team?.id,
                        )
                    }
                )
                // The footer text is formatted with the full player count, so 12 players give a
                // footer showing 12 while only 5 rows are listed.
                if (stat.players.size > topCount) {
                    items.add(
                        StatLeadersFooter(
                            sectionIndex,
                            statIndex,
                            "footer-$sectionIndex-$statIndex",
                            resources.getFormattedString(R.string.stat_leaders_view_top, stat.players.size)
                        )
                    )
                }
            }
            // Logos show on player tabs only when both hidden features and the logo setting are
            // on.
            StatLeadersPagerTab(
                label,
                StatLeadersTabContent(
                    items.toImmutableList(),
                    appConfigProvider.isShowHiddenFeatures && settingsProvider.isShowLogos
                )
            )
        }

        // An empty result keeps the tabs already shown for the same type
        val visibleTabs = (if (tabs.isEmpty()) {
            // After team tabs were shown, an empty player result clears them, so the player empty
            // message appears instead of data from the other type.
            if (loadedType == StatLeadersFilter.Type.Player) state.value.tabs else emptyList()
        } else {
            tabs
        }).toImmutableList()
        mutableState.value = mutableState.value.copy(
            emptyState = if (visibleTabs.isEmpty()) R.string.stat_leaders_player_empty else null,
            tabs = visibleTabs,
        )
        // Set only after the state is written, so the next empty result compares against the type
        // now on screen.
        loadedType = StatLeadersFilter.Type.Player
    }

    private fun onPlayerStatsFailed(error: Throwable) {
        AdLogger.logError(this, error, "onPlayerStatsFailed")
        // When tabs are already shown, a failure only logs and the last data stays on screen; the
        // empty message and offline notice appear only when there are no tabs.
        if (state.value.tabs.isEmpty()) {
            mutableState.value = mutableState.value.copy(emptyState = R.string.stat_leaders_player_empty)
            // showOfflineMessage runs in its own coroutine, so the handler returns right away.
            viewModelScope.launch {
                messaging.showOfflineMessage()
            }
        }
    }

    private fun onTeamStats(sections: List<TeamSeasonStatsSection>) {
        val tabs = sections.mapIndexed { sectionIndex, section ->
            val statLeadersConfig = section.statLeadersConfig
            var name = section.name
            if (name.isBlank()) {
                name = "Team"
            }
            val items = ArrayList<StatLeadersState.Item>()
            // Excluded configs add nothing but still advance statIndex, so rank and stat lookups
            // stay aligned with the config position.
            statLeadersConfig.forEachIndexed { statIndex, config ->
                if (!config.excluded) {
                    items.add(
                        StatLeadersBigHeader("team-big-header-$sectionIndex-$statIndex", config.label, null)
                    )
                    items.add(
                        StatLeadersHeader(
                            "team-header-$sectionIndex-$statIndex",
                            config.abbreviation,
                            StatLeadersState.Item.Type.Team
                        )
                    )
                    // sortedBy is stable, so teams with equal or missing ranks keep their input
                    // order; for example, ranks 3, none and 1 come out as 1, 3, none.
                    items.addAll(
                        section.teamStats
                            // ordered by each team's rank in this stat; teams without one come last
                            .sortedBy { it.ranks?.getOrNull(statIndex) ?: Int.MAX_VALUE }
                            .take(topCount)
                            .mapIndexed { index, stats ->
                                val team = teamProvider.getTeamById(stats.teamId)
                                // The rank text is the stat's rank, or "-" when it is missing; the
                                // label is the team name, formatted differently for the first row,
                                // and no extra text is set.
                                StatLeadersRow(
                                    "team-row-$sectionIndex-$statIndex-$index",
                                    stats.ranks?.getOrNull(statIndex)?.toString() ?: "-",
                                    team?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, true, false)
                                        ?.formatName(index == 0) ?: "",
                                    stats.stats.getOrNull(statIndex) ?: "",
                                    null,
                                    team?.abbreviate6() ?: "",
                                    team?.toTeamDisplayName(true, true, false)?.formatName(false) ?: "",
                                    index == 0,
                                    teamCacheProvider.getTeamLogoResource(team),
                                    StatLeadersState.Item.Type.Team,
                                    team?.id,
                                )
                            }
                    )
                    // The footer depends on the section's team count, not on this stat, so every
                    // included stat in a section with more than 5 teams gets one.
                    if (section.teamStats.size > topCount) {
                        items.add(
                            StatLeadersFooter(
                                sectionIndex,
                                statIndex,
                                "team-footer-$sectionIndex-$statIndex",
                                resources.getFormattedString(R.string.stat_leaders_view_all)
                            )
                        )
                    }
                }
            }
            // Team tabs use the visual provider's logo switch rather than the settings check used
            // for player tabs.
            StatLeadersPagerTab(
                name,
                StatLeadersTabContent(items.toImmutableList(), teamCacheProvider.isLogoEnabled())
            )
        }

        // Debug logging that compares the new tabs by position with those on screen; it changes no
        // state.
        AdLogger.logDebug(this, "TEAM EQUAL? " + (tabs == state.value.tabs))
        for (i in 0 until tabs.lastIndex) {
            if (tabs[i] == state.value.tabs.getOrNull(i)) {
                AdLogger.logDebug(this, "true -- " + tabs[i].javaClass)
            } else {
                AdLogger.logDebug(this, "false\n" + tabs[i] + "\n" + state.value.tabs.getOrNull(i))
            }
        }

        // An empty result keeps the tabs already shown for the same type
        val visibleTabs = (if (tabs.isEmpty()) {
            // After player tabs were shown, an empty team result clears them and the team empty
            // message appears.
            if (loadedType == StatLeadersFilter.Type.Team) state.value.tabs else emptyList()
        } else {
            tabs
        }).toImmutableList()
        mutableState.value = mutableState.value.copy(
            emptyState = if (visibleTabs.isEmpty()) R.string.stat_leaders_team_empty else null,
            tabs = visibleTabs,
        )
        loadedType = StatLeadersFilter.Type.Team
    }

    private fun onTeamStatsFailed(error: Throwable) {
        AdLogger.logError(this, error, "onTeamStatsFailed")
        // As with players, a failure only replaces the screen when no tabs are shown.
        if (state.value.tabs.isEmpty()) {
            mutableState.value = mutableState.value.copy(emptyState = R.string.stat_leaders_team_empty)
            viewModelScope.launch {
                messaging.showOfflineMessage()
            }
        }
    }

    private fun onToggleTap(index: Int) {
        // An out-of-range index falls back to Player, and an unchanged type writes nothing; this
        // method only stores the type and starts no load itself.
        val type = StatLeadersFilter.Type.entries.getOrNull(index) ?: StatLeadersFilter.Type.Player
        if (type != settingsProvider.statLeadersFilter.type) {
            viewModelScope.launch {
                settingsProvider.setStatLeadersFilter(
                    settingsProvider.statLeadersFilter.copy(type = type)
                )
            }
        }
    }

    private fun onShowFilterTap() {
        val title = resources.getFormattedString(R.string.stat_leaders_filter_title)
        // Options follow Filter declaration order, the same order selectFilter uses to turn a
        // chosen index back into a Filter.
        val options = StatLeadersFilter.Filter.entries.map { filter ->
            BottomSheetSelectorState.Option(
                when (filter) {
                    StatLeadersFilter.Filter.FBS -> resources.getString(R.string.stat_leaders_filter_fbs)
                    StatLeadersFilter.Filter.FCS -> resources.getString(R.string.stat_leaders_filter_fcs)
                    StatLeadersFilter.Filter.All -> resources.getString(R.string.stat_leaders_filter_all)
                }
            )
        }
        // The preselected option is the stored filter's index in that order.
        val selectorState = BottomSheetSelectorState(
            title,
            StatLeadersFilter.Filter.entries.indexOf(settingsProvider.statLeadersFilter.filter),
            options
        )
        navigationProvider.navigateTo(NavigationRoute.BottomSheet(selectorState))
    }

    // List items as the tabs hold them; the key only names the item, the ids say where a tap goes.
    @Suppress("UNUSED_PARAMETER")
    private fun StatLeadersBigHeader(key: String, label: String, condition: String?): StatLeadersState.Item =
        StatLeadersState.Item.BigHeader(label, condition)

    /**
     * The header keeps only the label and type.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun StatLeadersHeader(key: String, statLabel: String, type: StatLeadersState.Item.Type): StatLeadersState.Item =
        StatLeadersState.Item.Header(statLabel, type)

    /**
     * Every argument except key reaches the Row; its click opens the team only when teamId is not
     * null.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun StatLeadersRow(
        key: String, rank: String, label: String, stat: String, extra: String?, teamShortName: String,
        teamLogoContentDescription: String, spotlight: Boolean, imageResource: Int?,
        type: StatLeadersState.Item.Type, teamId: Int?,
    ): StatLeadersState.Item = StatLeadersState.Item.Row(
        rank, label, stat, extra, teamShortName, teamLogoContentDescription, spotlight, imageResource, type,
    ) { teamId?.let { navigationProvider.navigateToTeam(it) } }

    /**
     * Callers pass their section index as tabIndex and their stat index as sectionIndex, so the
     * details route receives that pair in that order.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun StatLeadersFooter(tabIndex: Int, sectionIndex: Int, key: String, linkText: String): StatLeadersState.Item =
        StatLeadersState.Item.Footer(linkText) {
            navigationProvider.navigateTo(NavigationRoute.StatLeadersDetails(tabIndex, sectionIndex))
        }

    /**
     * Selects the filter at index in Filter declaration order (All when out of range); an index
     * matching the current setting launches nothing, so repeated calls with it are harmless.
     */
    fun selectFilter(index: Int) {
        val filter = StatLeadersFilter.Filter.entries.getOrNull(index) ?: StatLeadersFilter.Filter.All
        if (filter != settingsProvider.statLeadersFilter.filter) {
            onFilterSelection(filter)
        }
    }

    /**
     * Writes without comparing against the current filter, unlike selectFilter; the copy keeps the
     * stored type.
     */
    fun onFilterSelection(filter: StatLeadersFilter.Filter) {
        viewModelScope.launch {
            settingsProvider.setStatLeadersFilter(
                settingsProvider.statLeadersFilter.copy(filter = filter)
            )
        }
    }

    /**
     * Resume always refreshes, and refreshStats cancels any collection still held before starting
     * a new one.
     */
    override fun onResume() {
        isPaused = false
        refreshStats()
    }

    override fun onPause() {
        isPaused = true
        // Only the current collection is cancelled; the state keeps its tabs while paused.
        refreshJob?.cancel()
    }
}
