package com.selterex.app.compose.screen.game

import app.display.getStatusText
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selterex.app.compose.component.tabs.Tab
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.FootballFieldState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.model.toKey
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.game.injuries.GameInjuriesViewModel
import com.selterex.app.compose.screen.game.injuries.GameInjuryTab
import com.selterex.app.compose.screen.game.lineup.GameLineupTab
import com.selterex.app.compose.screen.game.lineup.GameLineupViewModel
import com.selterex.app.compose.screen.game.matchup.GameMatchupTab
import com.selterex.app.compose.screen.game.matchup.GameMatchupViewModel
import com.selterex.app.compose.screen.game.penalties.GamePenaltiesTab
import com.selterex.app.compose.screen.game.penalties.GamePenaltiesViewModel
import com.selterex.app.compose.screen.game.player.GamePlayerStatsTab
import com.selterex.app.compose.screen.game.player.GamePlayerStatsViewModel
import com.selterex.app.compose.screen.game.plays.GamePlaysTab
import com.selterex.app.compose.screen.game.plays.GamePlaysViewModel
import com.selterex.app.compose.screen.game.scores.GameScoresTab
import com.selterex.app.compose.screen.game.scores.GameScoresViewModel
import com.selterex.app.compose.screen.game.stats.GameStatsTab
import com.selterex.app.compose.screen.game.stats.GameStatsViewModel
import com.selterex.app.compose.screen.menu.ticketsUrl
import com.selterex.app.compose.screen.schedule.ScheduleTextFormatter
import com.selterex.app.model.CompleteStatus
import com.selterex.app.model.GameHeaderState
import com.selterex.app.model.GameHeaderUtils
import com.selterex.app.model.MatchStatus
import com.selterex.app.model.ScheduledStatus
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.sports.schedules.college.basketball.ncaa.R
import repository.AlarmRepository
import repository.GameRepository

/**
 * The game screen: loads the game named by the route's game id into the shared
 * [GameInstanceProvider] (which every tab view model reads), polls it while the screen is resumed,
 * and builds the header, top bar and tab list. Each tab view model is made by its factory, once
 * per screen, in the screen's view-model store.
 */
class GameViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    appNotifications: NotificationPublisher,
    private val filterCriteria: FilterCriteria,
    private val gameProvider: GameInstanceProvider,
    private val resources: ResourceProvider,
    gameRepository: GameRepository,
    private val teamProvider: TeamRecordProvider,
    settingsProvider: SettingsProvider,
    private val tracker: ScheduleObserver,
    private val teamCacheProvider: TeamVisualProvider,
    private val offlineMessaging: OfflineMessaging,
    private val appConfigProvider: AppConfigProvider,
    private val matchupViewModelFactory: (GameInstanceProvider) -> GameMatchupViewModel,
    private val playsViewModelFactory: (GameInstanceProvider) -> GamePlaysViewModel,
    private val scoresViewModelFactory: (GameInstanceProvider) -> GameScoresViewModel,
    private val statsViewModelFactory: (GameInstanceProvider) -> GameStatsViewModel,
    private val playerStatsViewModelFactory: (GameInstanceProvider) -> GamePlayerStatsViewModel,
    private val lineupViewModelFactory: (GameInstanceProvider) -> GameLineupViewModel,
    private val injuriesViewModelFactory: (GameInstanceProvider) -> GameInjuriesViewModel,
    private val penaltiesViewModelFactory: (GameInstanceProvider) -> GamePenaltiesViewModel,
    private val navigationProvider: NavigationProvider,
    private val alarmRepository: AlarmRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /** A missing game id reads as 0, which loads an empty game. */
    private val gameId: Int = savedStateHandle[ScreenParam.GameId.key] ?: 0

    init {
        // Blocks until the stored (or first network) copy of the game is loaded.
        gameProvider.initialize(gameId)
    }

    private val game: Game get() = gameProvider.game.value

    private val gameTabs: List<GameTab> = computeGameTabs(game)

    val tabItems: ImmutableList<Tab> = gameTabs.map { gameTab ->
        val page = pageForTab(gameTab)
        object : Tab {
            override val title = resources.getString(gameTab.tabLabelResId)

            @Composable
            override fun content() = page()
        }
    }.toImmutableList()

    /** The tab the pager opens on; see [initialGameTab]. */
    val initialTab: Int = gameTabs.indexOf(initialGameTab(game)).coerceAtLeast(0)

    private val alarmKey = AlarmKey.GameAlarm(gameId)
    private var isAlarmOn = alarmRepository.alarms.containsKey(alarmKey)

    private val _uiState = MutableStateFlow(buildUiState(game, refreshing = false, collapsed = false))
    val uiState: StateFlow<GameUiState> = _uiState.asStateFlow()

    /** No replay: a share tap while the screen is not collected is dropped. */
    private val shareTaps = MutableSharedFlow<Unit>()
    val shareFlow: Flow<Unit> = shareTaps.asSharedFlow()

    private var refreshJob: Job? = null

    init {
        gameProvider.game
            .drop(1)
            .onEach { _uiState.value = buildUiState(it, isRefreshing(), isCollapsed()) }
            .launchIn(viewModelScope)

        // A saved or removed alarm of this game (its own key only) sets the bell from the stored alarms.
        appNotifications.notifications
            .filter { it is AppNotification.Alarms && alarmKey in it.changedAlarmIds }
            .onEach {
                isAlarmOn = alarmRepository.alarms.containsKey(alarmKey)
                _uiState.value = buildUiState(game, isRefreshing(), isCollapsed())
            }
            .launchIn(viewModelScope)

        // Back online: refresh at once rather than waiting for the next poll.
        connectivityObserver.connectionChanges
            .filter { it }
            .onEach { refreshGame() }
            .launchIn(viewModelScope)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Cancelling first keeps repeated resumes from running two polling loops at once.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (true) {
                refreshGame()
                // Live games poll faster; the interval is read again on every pass.
                delay(if (game.isInProgress) LIVE_REFRESH_MILLIS else REFRESH_MILLIS)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        refreshJob?.cancel()
        refreshJob = null
    }

    private suspend fun refreshGame() {
        setRefreshing(true)
        // On failure the provider keeps the last game; the offline snackbar explains why.
        if (gameProvider.refreshGame().isFailure) {
            offlineMessaging.checkNotifyOfflineMessage()
        }
        setRefreshing(false)
    }

    /** Collapses the header on an upward scroll past 10 px and expands it on a downward one. */
    fun onScroll(offset: Offset) {
        if (!isCollapsed() && offset.y < -10f) {
            setCollapsed(true)
        } else if (isCollapsed() && offset.y > 10f) {
            setCollapsed(false)
        }
    }

    fun onTeamTap(teamId: Int) {
        navigationProvider.navigateToTeam(teamId)
    }

    /** Shares the captured header image through the system share sheet. */
    fun shareImage(bitmap: Bitmap, context: Context) {
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "game_$gameId", null)
            ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun onShareTap() {
        viewModelScope.launch { shareTaps.emit(Unit) }
    }

    private fun onTicketTap() {
        teamProvider.getTeamById(game.homeId)?.let { tracker.trackTickets(it, true) }
    }

    private fun isRefreshing() = (_uiState.value.topBarState as TopBarState.Game).refreshing

    private fun isCollapsed() = (_uiState.value.topBarState as TopBarState.Game).collapsed

    private fun setRefreshing(refreshing: Boolean) {
        _uiState.value = buildUiState(game, refreshing, isCollapsed())
    }

    private fun setCollapsed(collapsed: Boolean) {
        _uiState.value = buildUiState(game, isRefreshing(), collapsed)
    }

    private fun buildUiState(game: Game, refreshing: Boolean, collapsed: Boolean): GameUiState =
        GameUiState(
            topBarState = TopBarState.Game(
                alarmState = AlarmState(
                    key = alarmKey.toKey(),
                    isAlarmOn = isAlarmOn,
                    // Finished games take no alarm.
                    hidden = game.isCompleteCancelledPostponedOrForfeit,
                ),
                ticketUrl = if (game.hasStarted) null else ticketsUrl(game.leagueId, game.id, game.homeId, game.awayId),
                refreshing = refreshing,
                collapsed = collapsed,
                onTicketTap = ::onTicketTap,
                onShareTap = ::onShareTap,
            ),
            header = buildHeader(game, collapsed),
            fieldState = buildFieldState(game),
            notes = game.bowl ?: game.gameSeries,
        )

    private fun buildHeader(game: Game, collapsed: Boolean): GameHeaderState {
        // A game or team not found (e.g. an unknown game id) shows a blank side, like the empty game.
        val home = teamProvider.getTeamById(game.homeId) ?: Team(temporary = 1)
        val away = teamProvider.getTeamById(game.awayId) ?: Team(temporary = 1)
        // By status as the Java header mapping (GameStatusMapping): live data shows the period and
        // clock, postponed or cancelled games their status in colour, delayed or suspended ones it alone.
        val status: MatchStatus = when {
            game.isCompleteOrForfeit -> CompleteStatus(resources.getString(R.string.status_final), resources.formatDate(game.startDay))
            game.isCancelledOrPostponed -> GameHeaderState.Status.Colored(getStatusText(game, resources, false), resources.formatDate(game.startDay))
            game.live != null -> GameHeaderState.Status.Field(ScheduleTextFormatter.buildStatusText(game.live!!, resources))
            game.isScheduled -> ScheduledStatus(resources.formatTime(game.startDate))
            else -> ScheduledStatus(getStatusText(game, resources, false))
        }
        val highlight = game.live?.highlight
        return GameHeaderState(
            GameHeaderUtils.createTeamState(home, game, true, teamCacheProvider, appConfigProvider),
            GameHeaderUtils.createTeamState(away, game, false, teamCacheProvider, appConfigProvider),
            status,
            highlight,
            !highlight.isNullOrBlank(),
            // Three-digit scores need the wider score column.
            game.homeScore >= 100 || game.awayScore >= 100,
            filterCriteria.isLargeScreen().not(),
            collapsed,
            League.isFootball(game.leagueId),
        )
    }

    /** Only a football game with a live drive shows the field. */
    private fun buildFieldState(game: Game): FootballFieldState? {
        val live = game.footballLiveStatus ?: return null
        if (!game.isInProgress) return null
        val home = teamProvider.getTeamById(game.homeId) ?: return null
        val away = teamProvider.getTeamById(game.awayId) ?: return null
        val possession = when (live.possessionTeamId) {
            home.id -> FootballFieldState.Possession.Home
            away.id -> FootballFieldState.Possession.Away
            else -> null
        }
        return FootballFieldState(
            possession = possession,
            home = FootballFieldState.FieldTeam(home.shortName, teamCacheProvider.getTeamColor(home) ?: Color.Gray),
            away = FootballFieldState.FieldTeam(away.shortName, teamCacheProvider.getTeamColor(away) ?: Color.Gray),
            isLiveDrive = possession != null,
            isTouchdown = false,
            yardsFromGoalStart = null,
            yardsFromGoalEnd = null,
            yardsToGo = null,
            isAndGoal = false,
        )
    }

    private fun pageForTab(tab: GameTab): @Composable () -> Unit =
        when (tab) {
            GameTab.Matchup -> { { GameMatchupTab(viewModel(key = "matchup") { matchupViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.Injuries -> { { GameInjuryTab(viewModel(key = "injuries") { injuriesViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.Lineup -> { { GameLineupTab(viewModel(key = "lineup") { lineupViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.Plays -> { { GamePlaysTab(viewModel(key = "plays") { playsViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.Scores -> { { GameScoresTab(viewModel(key = "scores") { scoresViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.Penalties -> { { GamePenaltiesTab(viewModel(key = "penalties") { penaltiesViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.GameStats -> { { GameStatsTab(viewModel(key = "stats") { statsViewModelFactory(gameProvider) }, ::onScroll) } }
            GameTab.PlayerStats -> { { GamePlayerStatsTab(viewModel(key = "player-stats") { playerStatsViewModelFactory(gameProvider) }, ::onScroll) } }
        }

    private companion object {
        const val REFRESH_MILLIS = 60_000L
        const val LIVE_REFRESH_MILLIS = 20_000L

        /** Lineups are a baseball feature and penalties a hockey one; the other tabs show for every league. */
        fun computeGameTabs(game: Game): List<GameTab> =
            GameTab.entries.filter { tab ->
                when (tab) {
                    GameTab.Lineup -> League.isBaseball(game.leagueId)
                    GameTab.Penalties -> League.isHockey(game.leagueId)
                    GameTab.Injuries -> !game.isCompleteOrCancelled
                    else -> true
                }
            }

        /**
         * Cancelled or postponed games and games not yet started open on the matchup; a game with
         * plays on the plays; a finished game or one with a box score on the game stats.
         */
        fun initialGameTab(game: Game): GameTab = when {
            game.isCancelledOrPostponed -> GameTab.Matchup
            game.hasStarted && game.availablePlays && !game.isComplete -> GameTab.Plays
            game.isComplete || (game.hasStarted && game.availableBoxscore) -> GameTab.GameStats
            else -> GameTab.Matchup
        }
    }
}
