/*
 * Builds and keeps the state of a team screen: a top bar with the team's name, rank, logo, record
 * subtitle, alarm and favorite toggles, plus a pager of tabs whose pages are composable screens.
 * The team id and starting tab come from the saved state handle, and the team is looked up again
 * on every read, so each derived value reflects the provider's latest record. One top bar state is
 * built during construction and wrapped in a MutableStateFlow. After that, only copies are
 * published: from app notifications, from scroll deltas and from collapse toggles. Taps are
 * forwarded to the tracker, the favorites store or the system bar colors.
 */
package com.selterex.app.compose.screen.team

import app.analytics.AnalyticsTracker
import app.analytics.EventParams
import app.display.TeamHelpers
import app.display.rank
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.accompanist.pager.PagerState
import com.selterex.app.compose.component.tabs.Tab
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.FavoriteState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.model.toKey
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.menu.buildApparelUrl
import com.selterex.app.compose.screen.menu.ordinalSuffix
import com.selterex.app.compose.screen.menu.ticketsUrl
import com.selterex.app.compose.screen.team.depthchart.TeamDepthChartScreen
import com.selterex.app.compose.screen.team.news.TeamNewsScreen
import com.selterex.app.compose.screen.team.playerstats.TeamPlayerStatsScreen
import com.selterex.app.compose.screen.team.roster.TeamRosterScreen
import com.selterex.app.compose.screen.team.schedule.TeamScheduleScreen
import com.selterex.app.compose.screen.team.standings.TeamStandingsScreen
import com.selterex.app.compose.screen.team.stats.TeamStatsScreen
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SystemBarsColorsProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.league.League
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.log
import repository.AlarmRepository
import repository.ConferenceRepository
import repository.DivisionRepository

/**
 * ViewModel for the Team screen.
 */
public class TeamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appNotifications: NotificationPublisher,
    themeProvider: ThemeProvider,
    private val alarmRepository: AlarmRepository,
    private val resources: ResourceProvider,
    private val appConfigProvider: AppConfigProvider,
    private val teamFavorites: TeamFavorites,
    private val teamProvider: TeamRecordProvider,
    private val divisionRepository: DivisionRepository,
    private val conferenceRepository: ConferenceRepository,
    private val eventTracker: ScheduleObserver,
    private val teamCacheProvider: TeamVisualProvider,
    private val systemBarsColorsProvider: SystemBarsColorsProvider,
    private val tracker: ScheduleObserver
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Nullable: when no id was passed, team resolves to whatever getTeamById returns for null, and
     * every team-dependent value falls back to its null branch.
     */
    private val teamId: Int? = savedStateHandle[ScreenParam.TeamId.key]
    /**
     * Matches the saved string against each TeamTab's key. An absent or unknown name gives null,
     * which later means page 0.
     */
    private val teamTab: TeamTab? = savedStateHandle.get<String>(ScreenParam.TeamTab.key)
        .let { name ->
            TeamTab.entries.firstOrNull { tab -> tab.key == name }
        }
    /**
     * Read once at construction, so later notifications reuse this same color. The theme's primary
     * color is used when the team has none.
     */
    private val themeColor: Color = teamCacheProvider.getTeamColor(team) ?: themeProvider.displayParams.primaryColor

    /**
     * Lazy because the tab list depends on the team's league and the remote config. It is first
     * forced through pagerState or getTabItems while topBarState is being built.
     */
    private val teamTabs by lazy { computeTeamTabs() }

    /**
     * Example: for a WCBB team the tabs are Schedule, Stats, Standings. A saved Standings opens
     * page 2, while a saved News gives indexOf -1, which is rejected by takeIf and becomes page 0.
     */
    public val pagerState: PagerState by lazy {
        PagerState(
            currentPage = teamTab?.let { tab -> teamTabs.indexOf(tab).takeIf { it >= 0 } } ?: 0
        )
    }

    /**
     * Property initializers run in declaration order, so themeColor, teamTabs and pagerState are
     * ready here. The page lambdas built by getTabItems read topBarState only when they are
     * composed, after this assignment.
     */
    private val topBarState: TopBarState.Team = TopBarState.Team(
        teamColor = themeColor,
        teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
        teamName = team?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, true),
        teamRank = team?.rank()?.toString(),
        title = getDisplayName(),
        collapsed = false,
        info = getRecordSubtitle(),
        tabItems = getTabItems(),
        pagerState = pagerState,
        ticketUrl = team?.ticketsUrl(),
        apparelUrl = team?.buildApparelUrl(),
        alarmState = getAlarmState(),
        favoriteState = FavoriteState(teamFavorites.isFavoriteTeam(team)),
        onTicketTap = ::onTicketTap,
        onApparelTap = ::onApparelTap,
        onFavoriteTap = ::onFavoriteTap,
        onScreenCreated = ::onScreenCreated,
        onScreenDestroyed = ::onScreenDestroyed,
        onToggleCollapse = ::onToggleTopBarCollapse
    )

    public val uiState: StateFlow<TeamUiState>
    /**
     * The string argument identifies the screen by team id, for example "team(42)", and shows
     * "team(null)" when no id was passed.
     */
    private val _uiState = MutableStateFlow(TeamUiState(topBarState, "team($teamId)"))

    init {
        // Must be assigned before the collector below starts, because its copies read
        // uiState.value.
        uiState = _uiState.asStateFlow()
        // Alarm and favorite notifications always pass. Any other notification passes only while
        // the team currently resolves to a non-null record.
        appNotifications.notifications
            .filter { notification ->
                notification is AppNotification.Alarms ||
                    notification is AppNotification.TeamFavorites ||
                    team != null
            }
            .onEach { notification ->
                val state = when (notification) {
                    is AppNotification.Alarms -> _uiState.value.copy(
                        topBarState = uiState.value.topBarState.copy(alarmState = getAlarmState())
                    )
                    is AppNotification.TeamFavorites -> _uiState.value.copy(
                        topBarState = uiState.value.topBarState.copy(
                            favoriteState = FavoriteState(teamFavorites.isFavoriteTeam(team))
                        )
                    )
                    else -> _uiState.value.copy(
                        topBarState = uiState.value.topBarState.copy(
                            teamName = team?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, true),
                            teamRank = team?.rank()?.toString(),
                            teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
                            title = getDisplayName(),
                            info = getRecordSubtitle(),
                            teamColor = themeColor,
                            ticketUrl = team?.ticketsUrl(),
                            apparelUrl = team?.buildApparelUrl()
                        )
                    )
                }
                // Each branch rebuilds only its part of the top bar. Collapse, tabs and pager
                // state carry over from the current value.
                _uiState.value = state
            }
            .launchIn(viewModelScope)
        // Runs once per ViewModel and only when the team resolves. The tracker is cast to
        // AnalyticsTracker to send the screen view.
        team?.let { team ->
            tracker.log("screen: team, id=${team.id}")
            (tracker as AnalyticsTracker).sendScreenView("team")
            // LinkedHashMap keeps the parameters in the order EventParams inserts them.
            val params = LinkedHashMap<String, Any>()
            EventParams.putTeam(params, tracker.getLeague(), team)
            tracker.sendEvent("screen_team", params)
        }
    }

    /**
     * The labels follow teamTabs order, so the label index matches the pager page index used when
     * the pager was set up.
     */
    private fun getTabItems(): ImmutableList<Tab> =
        teamTabs.map { teamTab ->
            val stringRes = when (teamTab) {
                TeamTab.Schedule -> R.string.team_tab_schedule
                TeamTab.Roster -> R.string.team_tab_roster
                TeamTab.Stats -> R.string.team_tab_stats
                TeamTab.PlayerStats -> R.string.team_tab_player_stats
                TeamTab.Standings -> R.string.team_tab_standings
                TeamTab.News -> R.string.team_tab_news
                TeamTab.DepthChart -> R.string.team_tab_depth_chart
            }
            // Each item carries its own composable page, so the pager can render a tab without
            // looking it up again.
            TeamTabItem(label = resources.getString(stringRes), teamTab = teamTab, page = pageForTab(teamTab))
        }.toImmutableList()

    /**
     * The first matching league wins. NFL is the only league that gets DepthChart. The else list
     * is used for unresolved teams and for leagues not matched above.
     */
    private fun computeTeamTabs(): List<TeamTab> =
        when {
            League.isWCBB(team?.leagueId) -> listOf(TeamTab.Schedule, TeamTab.Stats, TeamTab.Standings)
            League.isWNBA(team?.leagueId) -> listOf(TeamTab.Schedule, TeamTab.News, TeamTab.Stats, TeamTab.PlayerStats, TeamTab.Standings)
            League.isNFL(team?.leagueId) -> listOf(TeamTab.Schedule, TeamTab.DepthChart, TeamTab.News, TeamTab.Stats, TeamTab.PlayerStats, TeamTab.Standings)
            // A college team that is not listed in availableNewsTeamIds loses News but keeps
            // Roster. A listed college team falls through to the else list and gets News as well.
            League.isCollege(team?.leagueId) && !appConfigProvider.getConfig().availableNewsTeamIds.orEmpty().contains(teamId) -> listOf(TeamTab.Schedule, TeamTab.Stats, TeamTab.PlayerStats, TeamTab.Standings, TeamTab.Roster)
            else -> listOf(TeamTab.Schedule, TeamTab.News, TeamTab.Stats, TeamTab.PlayerStats, TeamTab.Standings, TeamTab.Roster)
        }

    /**
     * Returns null when there is no team or the team has no alarm key. Otherwise isAlarmOn
     * reflects whether the repository already holds an alarm under that key.
     */
    private fun getAlarmState(): AlarmState? {
        return team?.let { team ->
            team.alarmKey?.let { alarmKey ->
                val isAlarmOn = alarmRepository.alarms.containsKey(alarmKey)
                AlarmState(
                    key = alarmKey.toKey(),
                    isAlarmOn = isAlarmOn
                )
            }
        }
    }

    /**
     * There is no cached team: every read asks `teamProvider` again. This is why the refresh in
     * `init` picks up newer records.
     */
    internal val team: Team?
        get() = teamProvider.getTeamById(teamId)

    /**
     * Builds up to three lines: the record, the recent record, and a conference or division rank.
     * An unresolved team gives an empty string.
     */
    private fun getRecordSubtitle(): String {
        val team = this.team ?: return ""
        val sb = StringBuilder()
        val record = TeamHelpers.recordText(team)
        if (record.isNotBlank()) {
            sb.append(record)
            // A zero record gets no extra lines, so a team that has not played shows only "0-0" or
            // "0-0-0".
            if (record != "0-0" && record != "0-0-0") {
                val lastRecordGames = League.lastRecordGames(team.leagueId)
                // Example: if lastRecordGames is 10, gamesPlayed is 15 and lastRecord is "7-3",
                // the second line reads "7-3 Last 10". With 10 or fewer games played, that line is
                // skipped.
                if (TeamHelpers.gamesPlayed(team) > lastRecordGames && team.teamRecord?.lastRecord != null) {
                    sb.appendLine()
                    sb.append("${team.teamRecord!!.lastRecord!!} Last $lastRecordGames")
                }
                if (League.isCollege(team.leagueId) || League.isWNBA(team.leagueId)) {
                    team.teamRecord?.rankConference?.let { rank ->
                        conferenceRepository.findConference(team.conferenceId)?.let { conference ->
                            if (League.isCollege(conference.leagueId) && conference.name.lowercase().contains("independent")) return sb.toString()
                            sb.appendLine()
                            sb.append("${rank.ordinalSuffix()} ${conference.shortName}")
                        }
                    }
                } else {
                    // Leagues other than college and WNBA rank by division. The line is added only
                    // when both a division rank and a matching division exist.
                    team.teamRecord?.rankDivision?.let { rank ->
                        divisionRepository.findDivision(team.divisionId)?.also { division ->
                            val name = if (League.isBaseball(team.leagueId) || League.isHockey(team.leagueId)) {
                                division.shortName
                            } else {
                                division.name
                            }
                            sb.appendLine()
                            sb.append("${rank.ordinalSuffix()} $name")
                        }
                    }
                }
            }
        }
        return sb.toString()
    }

    private fun getDisplayName(): String {
        val teamDisplayName = team?.toTeamDisplayName(
            isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures
        )?.formatName(false) ?: ""
        return when {
            // Only college names take a rank prefix. For example, rank 5 yields "5 " before the
            // name, while an unranked team keeps the bare name.
            League.isCollege(team?.leagueId) -> team?.rank()?.let { rank -> "$rank $teamDisplayName" } ?: teamDisplayName
            else -> teamDisplayName
        }
    }

    /**
     * Copies the latest state so other top bar fields are kept and only the collapsed flag
     * changes.
     */
    public fun setTopBarCollapsed(collapsed: Boolean) {
        _uiState.value = _uiState.value.copy(
            topBarState = uiState.value.topBarState.copy(collapsed = collapsed)
        )
    }

    // Collapses or expands the top bar once the vertical scroll delta passes a small threshold.
    private fun onScroll(offset: Offset) {
        // Deltas between -10 and 10 change nothing. For example, a delta of -15 collapses an
        // expanded bar, and a delta of 15 expands a collapsed one.
        if (!uiState.value.topBarState.collapsed && offset.y < -10f) {
            setTopBarCollapsed(true)
        } else if (uiState.value.topBarState.collapsed && offset.y > 10f) {
            setTopBarCollapsed(false)
        }
    }

    /**
     * Each call returns a new lambda. Standings and PlayerStats also receive the shared pager
     * state, and every page reports scrolling through onScroll.
     */
    public fun pageForTab(tab: TeamTab): @Composable () -> Unit =
        when (tab) {
            TeamTab.Schedule -> {
                { TeamScheduleScreen(onScroll = ::onScroll) }
            }
            TeamTab.Standings -> {
                { TeamStandingsScreen(pagerState = topBarState.pagerState, onScroll = ::onScroll) }
            }
            TeamTab.News -> {
                { TeamNewsScreen(onScroll = ::onScroll) }
            }
            TeamTab.Stats -> {
                { TeamStatsScreen(onScroll = ::onScroll) }
            }
            TeamTab.PlayerStats -> {
                { TeamPlayerStatsScreen(pagerState = topBarState.pagerState, onScroll = ::onScroll) }
            }
            TeamTab.Roster -> {
                { TeamRosterScreen(onScroll = ::onScroll) }
            }
            TeamTab.DepthChart -> {
                { TeamDepthChartScreen(onScroll = ::onScroll) }
            }
        }

    /**
     * Does nothing when the team does not resolve. The false argument is passed unchanged to the
     * tracker.
     */
    private fun onTicketTap() {
        team?.let { eventTracker.trackTickets(it, false) }
    }

    private fun onApparelTap() {
        team?.let { eventTracker.trackApparel(it, false) }
    }

    /**
     * This method leaves uiState untouched. The favorite icon changes only when an
     * AppNotification.TeamFavorites reaches the collector in init.
     */
    private fun onFavoriteTap() {
        team?.apply {
            viewModelScope.launch {
                teamFavorites.toggleFavorite(this@apply)
            }
        }
    }

    /**
     * Keeps the current bar colors, or the defaults when none are set, and replaces only the
     * status bar color with the team color.
     */
    private fun onScreenCreated() {
        viewModelScope.launch {
            val colors = systemBarsColorsProvider.colors.value ?: systemBarsColorsProvider.defaultColors()
            systemBarsColorsProvider.colors.value = colors.copy(statusBarColor = themeColor)
        }
    }

    /**
     * Resets every bar color to the defaults, which also drops the team status bar color set by
     * onScreenCreated.
     */
    private fun onScreenDestroyed() {
        viewModelScope.launch {
            systemBarsColorsProvider.colors.value = systemBarsColorsProvider.defaultColors()
        }
    }

    /**
     * Inverts whatever collapsed value is current, so two taps in a row return the bar to its
     * starting state.
     */
    private fun onToggleTopBarCollapse() {
        setTopBarCollapsed(_uiState.value.topBarState.collapsed.not())
    }
}
