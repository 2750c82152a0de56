/*
 * Backs one team's screen by exposing the team, its games and a stream of UI events as flows, for
 * the team whose id comes from the saved-state key "tid". Collectors started in init run in
 * viewModelScope. They turn alarm and favorite notifications into events, replace the team on team
 * notifications, reload the games on game notifications, and refresh stats and standings at start
 * and after each reconnect. A one-minute ticker adds tick events. The bye week is computed once
 * during construction.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.UIEvent
import com.selterex.data.repository.ScheduleDataRepository
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.ConferenceProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.LeagueProvider
import com.selterex.domain.usecase.PollsProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.StandingsProvider
import com.selterex.domain.usecase.StatsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger

class TeamViewModel(
    savedStateHandle: SavedStateHandle,
    private val teamProvider: TeamProvider,
    val teamFavorites: TeamFavorites,
    private val alarmProvider: AlarmProvider,
    private val settingsProvider: SettingsProvider,
    private val leagueProvider: LeagueProvider,
    private val conferenceProvider: ConferenceProvider,
    private val scheduleProvider: ScheduleProvider,
    private val standingsProvider: StandingsProvider,
    private val statsProvider: StatsProvider,
    private val pollsProvider: PollsProvider,
    private val connectivityState: ConnectivityState,
    connectivityObserver: ConnectivityObserver,
    private val logger: Logger
) : ViewModel() {

  fun getTeamProvider(): TeamProvider = teamProvider

  fun getSettingsProvider(): SettingsProvider = settingsProvider

  fun isShowLogos(): Boolean = settingsProvider.isShowLogos

  /**
   * Changed only through setConnected; onConnected's parameter shadows this field and leaves it
   * untouched.
   */
  private var connected = false
  /**
   * Starts empty and is filled only by refreshSchedule or a Games notification, so the schedule
   * stays blank until one of them runs.
   */
  private val gamesFlow = MutableStateFlow<List<Game>>(listOf())
  private val games: StateFlow<List<Game>> = gamesFlow.asStateFlow()
  /**
   * A missing "tid" gives -1, and whenever the lookup returns null the flow starts from a default
   * Team().
   */
  private val teamId = savedStateHandle.get<Int>("tid") ?: -1
  private val teamFlow = MutableStateFlow(teamProvider.getTeamById(teamId) ?: Team())
  private val team: StateFlow<Team> = teamFlow.asStateFlow()

  /** A minute tick, on which the schedule rows are drawn again (start times turn into live states). */
  private val tickerFlow = flow {
    // Although the loop never ends, the flow is cold: it runs only while collected by launchIn in
    // init and stops when viewModelScope is cancelled.
    while (true) {
      delay(60_000)
      emit(Unit)
    }
  }

  /**
   * Has no replay or buffer, so an event emitted while nobody collects is dropped rather than
   * delivered later.
   */
  private val _events = MutableSharedFlow<UIEvent>()
  private val events: SharedFlow<UIEvent> = _events.asSharedFlow()

  /**
   * runBlocking holds the constructing thread until the lookup returns, and this property must
   * stay declared after team because getTeam reads team.value. A name without '-', such as "reg",
   * is kept whole by substringAfterLast, fails toIntOrNull and yields 0.
   */
  private val byeWeek: Int = runBlocking {
    // An NFL team's group name is the id of its bye week ("reg-9" is week 9); other teams have none.
    scheduleProvider.getConferenceNameForTeam(getTeam())?.substringAfterLast('-')?.toIntOrNull() ?: 0
  }

  init {
    connectivityObserver.connectionChanges
      .onEach(::onConnected)
      .launchIn(viewModelScope)
    // notifications() is called once per subscription, so each notification kind has its own
    // collector.
    scheduleProvider.notifications().filterIsInstance<AppNotification.Alarms>().onEach {
      _events.emit(UIEvent.Refresh)
    }.launchIn(viewModelScope)
    scheduleProvider.notifications().filterIsInstance<AppNotification.TeamFavorites>().onEach { _events.emit(UIEvent.FavoritesChanged) }
      .launchIn(viewModelScope)

    // update presentation when team changes
    scheduleProvider.notifications().filterIsInstance<AppNotification.Teams>().onEach {
      // The team is replaced only when the repository holds its id; otherwise the last value is kept.
      teamProvider.getTeamById(getTeamId())?.let { found ->
        teamFlow.emit(found)
      }
    }.launchIn(viewModelScope)

    tickerFlow.onEach {
      _events.emit(UIEvent.RefreshEventTick)
    }.launchIn(viewModelScope)

    // Matches Games by equality, while the other notification kinds are matched by type.
    scheduleProvider.notifications().filter { it == AppNotification.Games }.onEach {
      gamesFlow.emit(loadSchedule())
    }.launchIn(viewModelScope)
    viewModelScope.launch {
      refreshStatsAndStandings()
    }
  }

  fun getTeam(): Team = team.value

  /**
   * Asks the provider again by id instead of reading teamFlow, so it can be false while the flow
   * holds the default Team().
   */
  fun isTeamLoaded(): Boolean {
    return teamProvider.getTeamById(teamId) != null
  }

  fun hasAlarm(): Boolean {
    return alarmProvider.hasAlarm(getTeam().alarmKey)
  }

  fun hasAlarmFor(game: Game): Boolean {
    return alarmProvider.hasAlarmNotification(game)
  }

  // whether the team's conference is Division 1
  fun isCollegeDivision1(): Boolean {
    val conference = conferenceProvider.findConference(getTeam().conferenceId)
    // Gives false both when no conference is found and when the division key is anything other
    // than exactly "d1".
    return conference?.collegeDivision?.key == "d1"
  }

  fun isFavorite(): Boolean {
    return teamFavorites.isFavoriteTeam(getTeam())
  }

  fun isOnline() = connectivityState.isCurrentlyConnected()

  /**
   * Runs inside the connectivity collector, so a later change waits until the current refresh
   * finishes.
   */
  suspend fun onConnected(connected: Boolean) {
    if (connected) {
      refreshStatsAndStandings()
    }
  }

  fun refreshSchedule() {
    viewModelScope.launch {
      gamesFlow.emit(loadSchedule())
    }
  }

  private suspend fun loadSchedule(): List<Game> {
    // Works only when the repository is a ScheduleDataRepository; any other implementation fails
    // with ClassCastException.
    return withContext(Dispatchers.IO) {
      (scheduleProvider.scheduleRepository as ScheduleDataRepository).gameDao.gamesForTeam(getTeamId())
    }
  }

  /**
   * Stats and standings refresh one after the other.
   */
  suspend fun refreshStatsAndStandings() {
    // If this call throws, the standings are not collected.
    statsProvider.refreshStats()
    // Collecting the standings loads the server's and stores them.
    standingsProvider.standings().collect()
  }

  /**
   * Returns at once, before the toggle has finished.
   */
  fun toggleFavorite() {
    viewModelScope.launch {
      teamFavorites.toggleFavorite(getTeam())
    }
  }

  /**
   * 0 means that no bye week was found.
   */
  fun getByeWeek(): Int {
    return byeWeek
  }

  fun getEvents(): SharedFlow<UIEvent> {
    return events
  }

  fun getGames(): StateFlow<List<Game>> {
    return games
  }

  fun getLeague(): League? {
    return leagueProvider.getLeague()
  }

  fun getLogger(): Logger {
    return logger
  }

  fun isConnected(): Boolean {
    return connected
  }

  fun setConnected(connected: Boolean) {
    this.connected = connected
  }

  fun getPollsProvider(): PollsProvider {
    return pollsProvider
  }

  fun getTeamId(): Int {
    return teamId
  }

  fun getTeamFlow(): StateFlow<Team> {
    return team
  }
}
