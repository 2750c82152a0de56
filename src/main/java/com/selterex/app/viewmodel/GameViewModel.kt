/*
 * Holds the state of one game screen. The game is read once from the provider when the view model
 * is built, then replaced by network fetches on reconnect and by a polling loop that runs between
 * onResume and onPause. Readers observe gameFlow for the game itself and refreshEventsFlow for
 * loading and refresh signals. Most other properties are getters recomputed from the current game
 * on every read. The matchup table is built from season stats whenever the repository emits, using
 * the game and team names current at that moment.
 */
package com.selterex.app.viewmodel

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.LiveRefresh
import com.selterex.app.initialization.AppInitialization
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.stats.matchupRows
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.config.showOnGameScreen
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.stats.ComparisonRow
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import app.analytics.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.GameProvider
import com.selterex.domain.usecase.LeagueProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import util.IntentFactory
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import repository.TeamSeasonStatsRepository

class GameViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameProvider: GameProvider,
    val appConfigProvider: AppConfigProvider,
    val settingsProvider: SettingsProvider,
    private val alarmProvider: AlarmProvider,
    val teamProvider: TeamProvider,
    val logger: Logger,
    leagueProvider: LeagueProvider,
    connectivityObserver: ConnectivityObserver,
    track: AnalyticsTracker,
    notificationPublisher: NotificationPublisher,
    teamSeasonStatsRepository: TeamSeasonStatsRepository,
    appInitialization: AppInitialization,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Used when the game is outside the live window. For example, with a start at 19:00 the live
     * window lasts until 00:00, and after that polling drops to once every 60 seconds. The choice
     * is re-evaluated on every loop pass.
     */
    private val refreshIntervalMs = 60_000L

    private val league = leagueProvider.getLeague()

    // Live games use a shorter polling interval
    private val refreshDelay: Long
        get() = if (isWithinLiveWindow) LiveRefresh.intervalMillis() else refreshIntervalMs

    private var refreshJob: Job? = null

    /**
     * A missing "gid" entry falls back to 0; hasGameId tests the loaded game's id instead of this
     * value.
     */
    val gameId = savedStateHandle.get<Int>("gid") ?: 0

    var periodIndex = 0
    var periodOffset = 0

    /**
     * Seeded by blocking the constructing thread until the stored game is read, so game is
     * non-null and usable in init; a null result becomes a default Game().
     */
    private val gameState = MutableStateFlow<Game>(
        runBlocking { gameProvider.game(gameId) } ?: Game()
    )

    val game: Game
        get() = gameFlow.value

    val gameFlow: StateFlow<Game> = gameState.asStateFlow()

    /**
     * Shared flow without replay, so events emitted while nobody collects are dropped.
     */
    private val refreshEvents = MutableSharedFlow<UIEvent>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    var isConnected: Boolean = false

    /** The two teams' season stats side by side (the matchup tab's table); null until they are loaded. */
    val matchup = MutableStateFlow<List<ComparisonRow>?>(null)

    init {
        connectivityObserver.connectionChanges
            .onEach(::onConnection)
            .launchIn(viewModelScope)

        // Refreshes the app data when it is older than AppInitialization's limit.
        viewModelScope.launch { appInitialization() }

        // Alarm notifications only trigger a Refresh event, prompting the screen to reread getters
        // such as isAlarmSet, which query the alarm provider on each access.
        notificationPublisher.notifications.filterIsInstance<AppNotification.Alarms>()
            .onEach {
                refreshEvents.emit(UIEvent.Refresh)
            }
            .launchIn(viewModelScope)

        // Failed results are ignored and leave matchup as it was. Rows are built from the game and
        // names at emission time, so later game updates do not rebuild them.
        teamSeasonStatsRepository.teamSeasonStats(null)
            .onEach { result -> result.getOrNull()?.let { matchup.value = it.matchupRows(game, awayTeamName, homeTeamName) } }
            .launchIn(viewModelScope)

        track.trackGame(game)
    }

    private fun onConnection(
        connected: Boolean,
    ) {
        // Losing the connection does nothing; only a regained connection fetches.
        if (connected) {
            refreshGame()
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so it returns at once and is not a
     * child of refreshJob.
     */
    private fun refreshGame() {
        viewModelScope.launch {
            refreshEvents.emit(UIEvent.Loading(true))

            val newGame = gameProvider.gameFromNetwork(gameId).getOrNull()
            // A failed fetch keeps the previous game, so the screen does not fall back to an empty
            // game after a network error.
            if (newGame != null) {
                gameState.value = newGame
            }

            refreshEvents.emit(UIEvent.Loading(false))
        }
    }

    // True while the game is not finished and the shifted start time still lies ahead
    private val isWithinLiveWindow: Boolean
        get() = !game.isCompleteOrCancelled &&
                game.start.plus(5, ChronoUnit.HOURS).isAfter(Instant.now())

    /**
     * Queried on every read, so it reflects alarms changed elsewhere.
     */
    val isAlarmSet: Boolean
        get() = alarmProvider.hasAlarm(game.alarmKey)

    val hasGameId: Boolean
        get() = game.id != 0

    val homeTeam: Team?
        get() = teamProvider.getTeamById(game.homeId)

    /**
     * Empty string when the team id is not found.
     */
    val homeTeamName: String
        get() = homeTeam?.toTeamName(appConfigProvider.teamNameFormat())?.formatName(false).orEmpty()

    private val awayTeam: Team?
        get() = teamProvider.getTeamById(game.awayId)

    val awayTeamName: String
        get() = awayTeam?.toTeamName(appConfigProvider.teamNameFormat())?.formatName(false).orEmpty()

    val isConfigEnabled: Boolean
        get() = appConfigProvider.teamNameFormat()

    val isShowLogos: Boolean
        get() = settingsProvider.isShowLogos

    val isShowRadio: Boolean
        get() = settingsProvider.showRadio.showOnGameScreen

    val isShowTv: Boolean
        get() = settingsProvider.showTV.showOnGameScreen

    /** The home team's tickets link while the game has not started, as the Compose game screen offers it. */
    val ticketIntent: Intent?
        get() = if (game.hasStarted) null else IntentFactory.ticketIntent(game, homeTeam, awayTeam, league)

    fun createShareIntent(): Intent {
        return IntentFactory.createShareIntent(
            game,
            homeTeam,
            awayTeam,
            league,
        )
    }

    /**
     * Emits Loading(false) because stopping the poll does not cancel a fetch already launched by
     * refreshGame, which may still emit its own Loading(false) later.
     */
    fun onPause() {
        refreshJob?.cancel()

        viewModelScope.launch {
            refreshEvents.emit(UIEvent.Loading(false))
        }
    }

    /**
     * Cancelling first keeps a single polling loop alive across repeated resumes.
     */
    fun onResume() {
        refreshJob?.cancel()
        // Poll the game until the job is cancelled
        refreshJob = viewModelScope.launch {
            while (true) {
                refreshGame()
                // The delay starts as soon as the fetch is launched, not when it finishes, and
                // refreshDelay is re-read on each pass.
                delay(refreshDelay)
            }
        }
    }

    fun getTeamById(id: Int?): Team? {
        return teamProvider.getTeamById(id)
    }

    /**
     * Branches are checked in order and the first match wins. A complete game maps index 3 to 1, a
     * started game with plays always gives 1, and a cancelled or postponed game always gives 0.
     */
    fun adjustedIndex(index: Int): Int {
        return when {
            game.isCancelledOrPostponed -> 0
            game.isComplete -> index - 2
            game.hasStarted && game.availablePlays -> 1
            game.hasStarted && game.availableBoxscore -> index - 2
            else -> 0
        }
    }
}
