/*
 * Backs the schedule screen: it loads games for one day, one day under filters, or a whole month
 * when the filters name a single team, and turns them into list rows with an optional banner
 * header and ad slots. Each load builds a complete ScheduleState and replaces the value in
 * mutableState, which the UI observes through uiState. A polling coroutine reloads live data while
 * the screen is resumed. The lifecycle callbacks, notification and filter flows, connectivity
 * changes and UI taps all lead back to refreshSchedule or startLiveGamesPolling, and
 * onResume/onPause gate that work through isResumed.
 */
package com.selterex.app.compose.screen.schedule

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.AdSettings
import com.selterex.app.ads.AdState
import com.selterex.app.ads.isAdVisible
import com.selterex.app.compose.component.bar.CalendarBar
import com.selterex.app.compose.component.bar.CalendarState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.ext.formatMonthLong
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.filter.filterIsOnlyForSingleTeam
import com.selterex.domain.model.schedule.filter.isEmpty
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import com.selterex.app.compose.model.AlarmState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.LocalDateTime
import logging.log
import util.CacheDuration
import repository.AlarmRepository
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.ScheduleFilterRepository
import androidx.compose.ui.geometry.Offset

class ScheduleViewModel(
  connectivityObserver: ConnectivityObserver,
  private val resources: ResourceProvider,
  private val scheduleProvider: ScheduleProvider,
  private val teamProvider: TeamRecordProvider,
  private val settingsProvider: SettingsProvider,
  private val appConfigProvider: AppConfigProvider,
  internal val teamFavorites: TeamFavorites,
  internal val alarmRepository: AlarmRepository,
  private val divisionProvider: DivisionRepository,
  private val conferenceProvider: ConferenceRepository,
  private val scheduleFilterRepository: ScheduleFilterRepository,
  private val messaging: OfflineMessaging,
  private val eventTracker: ScheduleObserver,
  private val teamCacheProvider: TeamVisualProvider,
  private val navigationProvider: NavigationProvider,
  private val backgroundDispatcher: CoroutineDispatcher
) : ViewModel(), DefaultLifecycleObserver {
  companion object {
    /**
     * Builds the filter label in a fixed order: Top 25, favorites, conference short names,
     * formatted divisions, then team names. Ids that the repositories cannot resolve are dropped,
     * and the parts are joined with the default ", " separator, so filters with nothing set give
     * an empty string.
     */
    fun buildFilterSummary(
      filters: ScheduleFilters,
      teamProvider: TeamRecordProvider,
      conferenceProvider: ConferenceRepository,
      divisionProvider: DivisionRepository,
      resourceProvider: ResourceProvider,
      appConfigProvider: AppConfigProvider
    ): String {
      return buildList {
        if (filters.polls) {
          add(resourceProvider.getString(R.string.filter_top_25))
        }
        if (filters.teamFavorites) {
          add(resourceProvider.getString(R.string.favorites))
        }
        addAll(filters.conferences.mapNotNull { conferenceProvider.findConference(it)?.shortName })
        addAll(filters.divisions.mapNotNull {
          divisionProvider.findDivision(it)?.let { DivisionFormatter.format(it) }
        })
        addAll(filters.teams.mapNotNull {
          teamProvider.getTeamById(it)?.toTeamName(appConfigProvider.teamNameFormat())?.formatName(false)
        })
      }.joinToString()
    }
  }

  /**
   * Used as the polling delay whenever no game counts as in progress.
   */
  private val firstDayOfWeek = CacheDuration.minutes(3)
  private var scheduleWeek: ScheduleWeek = scheduleProvider.getWeekForInstant(java.time.Instant.now())
  /**
   * Starting day, taken as the next day the provider reports from today. Calendar taps and filter
   * changes move it.
   */
  private var currentDate: LocalDate = scheduleProvider.nextAvailableDate(LocalDate.now())
  /**
   * Chooses whether the calendar bar and onCalendarTap index into days or months. loadSchedule
   * sets it again on every load, to Month for a single team and Day otherwise.
   */
  private var calendarInterval = CalendarInterval.Day
  /**
   * True until the first onResume, which then loads with a scroll reset and does not restart the
   * polling that init already started.
   */
  private var initialLoad = true
  private var adsVisible = false
  /**
   * Set when filters change while paused, so that the next onResume runs onFilterUpdated instead
   * of a plain refresh.
   */
  private var refreshPending = false

  /**
   * The fields above are declared first because buildCalendarBar reads currentDate and
   * calendarInterval while this initializer runs. The state begins with refreshing set to true and
   * no items.
   */
  private val mutableState = MutableStateFlow(
    ScheduleState(
      topBarState = TopBarState.Schedule(
        refreshing = true,
        calendarCollapsed = false,
        onFilterTap = ::navigateToFilters,
        onTitleTap = ::toggleBanner
      ),
      scheduleContent = ScheduleState.ScheduleContent(
        calendarBar = buildCalendarBar(),
        emptyText = null
      )
    )
  )
  val uiState: StateFlow<ScheduleState> = mutableState.asStateFlow()

  /**
   * Start times of today's games, read once each time polling starts, and used by
   * hasGamesInProgress.
   */
  private var gameDates: Set<LocalDateTime> = emptySet()

  private var isResumed = true
  private var refreshJob: Job? = null

  /**
   * Nested comparators used only to sort single-day lists. NotifiedComparator and
   * FavoriteComparator receive this view model.
   */
  private val gameComparator = IdComparator(
    StartTimeComparator(
      PregameComparator(
        NotifiedComparator(FavoriteComparator(CompleteComparator(CancelledPostponedComparator()), this), this)
      )
    )
  )

  // Interleaves ad slots between the game rows, replacing any existing ones
  private fun insertAdSlots(list: MutableList<ScheduleItem>) {
    // Only game rows advance itemCounter. A slot goes after the 2nd game and then after every
    // limit games; with limit 6 that is after games 2, 8 and 14. lastAdSlot stops a second slot
    // when a non-game row follows without a new game. If no slot was placed (fewer than two
    // games), one slot with index 0 is appended at the end. Existing AdSlotItems are dropped
    // before the slots are recomputed.
    if (!appConfigProvider.isRemoveAdsPurchased && adsVisible) {
      val hasPendingGame = list.filterIsInstance<ScheduleItem.GameItem>().any { !it.isFinal }
      val limit = if (hasPendingGame) 6 else 7
      var index = 0
      val updatedList = mutableListOf<ScheduleItem>()
      var itemCounter = 0
      var lastAdSlot = 0
      list.forEach {
        if (it !is ScheduleItem.AdSlotItem) {
          updatedList.add(it)
          // Only game rows advance the counter; other rows never trigger a slot.
          if (it is ScheduleItem.GameItem) {
            itemCounter += 1
          }
          if (lastAdSlot != itemCounter && (itemCounter == 2 || (itemCounter - 2) % limit == 0)) {
            updatedList.add(ScheduleItem.AdSlotItem(index))
            index += 1
            lastAdSlot = itemCounter
          }
        }
      }
      if (index == 0) {
        updatedList.add(ScheduleItem.AdSlotItem(index))
      }
      list.clear()
      list.addAll(updatedList)
    }
  }

  /**
   * Puts the banner at position 0 of a non-empty list. Callers run this before insertAdSlots, and
   * the banner does not count toward ad spacing.
   */
  private fun addHeaderItem(list: MutableList<ScheduleItem>) {
    if (list.isNotEmpty() && appConfigProvider.showTeamBanner()) {
      list.add(0, ScheduleItem.FavoriteTeamsBannerItem)
    }
  }

  private fun startLiveGamesPolling() {
    // Cancelling the old job first keeps one polling loop at a time, because init, onResume and
    // the connectivity callback all call this.
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch(backgroundDispatcher) {
      gameDates = scheduleProvider.getStartTimesForToday()
      while (isActive) {
        mutableState.update { state ->
          state.copy(
            topBarState = state.topBarState.copy(
              refreshing = true
            )
          )
        }
        // Only the refreshing flag changes here; the list is not rebuilt in this loop. A false
        // result leads to the offline-message check.
        val hasModifiedGames = scheduleProvider.loadSchedule(AdSettings.liveScheduleRange())
        mutableState.update { state ->
          state.copy(
            topBarState = state.topBarState.copy(
              refreshing = false
            )
          )
        }
        if (!hasModifiedGames) {
          messaging.checkNotifyOfflineMessage()
        }
        delay(computeRefreshDelay())
      }
    }
  }

  private suspend fun computeRefreshDelay(): Long {
    // Uses the live interval, in milliseconds, while games are in progress, otherwise the
    // firstDayOfWeek duration.
    return if (hasGamesInProgress()) AdSettings.liveRefreshSeconds() * 1000L
    else firstDayOfWeek.millis
  }

  private fun buildCalendarBar(): CalendarState {
    return when (calendarInterval) {
      CalendarInterval.Month -> CalendarBar.CalendarBarFactory.forMonths(
        scheduleProvider.monthsInSchedule,
        currentDate
      )

      else -> CalendarBar.CalendarBarFactory.forDays(
        scheduleProvider.days,
        currentDate,
        resources
      )
    }
  }

  private fun getFilteredTeam(): Team? {
    return getFilters().filterIsOnlyForSingleTeam?.let { teamProvider.getTeamById(it) }
  }

  private fun getFilters(): ScheduleFilters {
    return scheduleFilterRepository.filters
  }

  private suspend fun hasGamesInProgress(): Boolean {
    // A start time counts until five hours after it, and future starts also count. For example, a
    // 19:00 start gives 00:00, which is after a 23:30 now, so polling stays at the live rate.
    return (gameDates.any { it.plusHours(5).isAfter(LocalDateTime.now()) } ||
        scheduleProvider.anyGamesInProgress())
  }

  /**
   * Sorts games with gameComparator, then adds the header and, if any games exist, ad slots. Runs
   * on backgroundDispatcher.
   */
  private suspend fun itemsForSingleDay(games: List<Game>): List<ScheduleItem> {
    return withContext(backgroundDispatcher) {
      buildList<ScheduleItem> {
        // add games
        val gameItems = games.sortedWith(gameComparator).map {
          createGameItem(it)
        }
        addAll(gameItems)

        // header
        addHeaderItem(this)

        // ads
        if (gameItems.isNotEmpty()) {
          insertAdSlots(this)
        }
      }
    }
  }

  /**
   * Keeps the provider's order and passes team.id so each row is formatted from that team's side.
   */
  private suspend fun itemsForTeam(
    games: List<Game>,
    team: Team
  ): ImmutableList<ScheduleItem> {
    return withContext(backgroundDispatcher) {
      buildList<ScheduleItem> {
        // add games
        val gameItems = games.map {
          createGameItem(it, team.id)
        }
        addAll(gameItems)

        // header
        addHeaderItem(this)

        // ads
        if (games.isNotEmpty()) {
          insertAdSlots(this)
        }
      }.toImmutableList()
    }
  }

  // Scroll position derived from the last finished game
  private fun findScrollIndex(items: List<ScheduleItem>): Int {
    // Scans from the end for the last final game and returns twice its index minus two, with a
    // floor of 0. A final game at index 5 gives 8, and one at index 0 or 1 gives 0.
    for (item in items.indices.reversed()) {
      val gameItem = items[item] as? ScheduleItem.GameItem
      if (gameItem?.isFinal == true) {
        return maxOf(item * 2 - 2, 0)
      }
    }
    return 0
  }

  private fun setBannerVisible(visible: Boolean) {
    // Sets calendarCollapsed to the argument and leaves the rest of the state as it is.
    mutableState.value = uiState.value.copy(
      topBarState = uiState.value.topBarState.copy(
        calendarCollapsed = visible
      )
    )
  }

  private fun navigateToFilters() {
    navigationProvider.navigateTo(NavigationRoute.Filters)
  }

  private fun onFilterUpdated() {
    log(this, "gameFilterUpdated")
    // Any filter change sends the view back to the next available day in day mode. loadSchedule
    // then switches to month mode if a single team is filtered.
    currentDate = scheduleProvider.nextAvailableDate(LocalDate.now())
    calendarInterval = CalendarInterval.Day
    refreshSchedule(true)
  }

  private fun toggleBanner() {
    if (!uiState.value.topBarState.calendarCollapsed) {
      setBannerVisible(true)
    } else if (uiState.value.topBarState.calendarCollapsed) {
      setBannerVisible(false)
    }
  }

  private fun refreshSchedule(dateOrFilterChange: Boolean = false) {
    // Runs on viewModelScope's default dispatcher and replaces the whole state with the result,
    // including the refreshing flag.
    viewModelScope.launch {
      mutableState.value = loadSchedule(dateOrFilterChange, getFilteredTeam())
    }
  }

  private suspend fun loadSchedule(
    dateOrFilterChange: Boolean,
    team: Team?
  ): ScheduleState {
    // A single-team filter shows that team's games from the first to the last day of currentDate's
    // month.
    if (team != null) {
      calendarInterval = CalendarInterval.Month
      val games = scheduleProvider.getTeamGamesInRange(
        team.id,
        currentDate.withDayOfMonth(1),
        currentDate.withDayOfMonth(currentDate.lengthOfMonth())
      )
      val items = itemsForTeam(games, team)
      // Copies the current top bar, so calendarCollapsed survives the reload.
      val updatedTopBar = uiState.value.topBarState.copy(
        refreshing = false,
        calendarLabel = currentDate.format(formatMonthLong),
        filterLabel = team.toTeamName(appConfigProvider.teamNameFormat(), settingsProvider.isShowLongTeamNames)
          .formatName(false)
      )
      val calendarBar =
        CalendarBar.CalendarBarFactory.forMonths(scheduleProvider.monthsInSchedule, currentDate)
      // When the month number equals the current one, the list scrolls to the last finished game.
      // Otherwise it goes to the top after a date or filter change, and the index is null in every
      // other case.
      val scrollIndex = if (currentDate.monthValue == LocalDate.now().monthValue) {
        findScrollIndex(items)
      } else if (dateOrFilterChange) {
        0
      } else {
        null
      }
      val emptyText = if (items.isEmpty()) R.string.game_list_empty else null
      return ScheduleState(
        topBarState = updatedTopBar,
        scheduleContent = ScheduleState.ScheduleContent(
          items = items,
          calendarBar = calendarBar,
          scrollToIndex = scrollIndex,
          emptyText = emptyText
        )
      )
    } else if (getFilters().isEmpty()) {
      calendarInterval = CalendarInterval.Day
      // Events for one day
      val games = scheduleProvider.getGamesForDate(currentDate)
      val items = itemsForSingleDay(games).toImmutableList()
      val updatedTopBar = uiState.value.topBarState.copy(
        refreshing = false,
        calendarLabel = resources.formatDate(currentDate),
        filterLabel = null
      )
      val calendarBar =
        CalendarBar.CalendarBarFactory.forDays(
          scheduleProvider.days,
          currentDate,
          resources
        )
      val scrollIndex = if (dateOrFilterChange) {
        0
      } else {
        null
      }
      val emptyText = if (items.isEmpty()) R.string.game_list_empty else null
      return ScheduleState(
        topBarState = updatedTopBar,
        scheduleContent = ScheduleState.ScheduleContent(
          items = items,
          calendarBar = calendarBar,
          scrollToIndex = scrollIndex,
          emptyText = emptyText
        )
      )
    } else {
      calendarInterval = CalendarInterval.Day
      // Filtered events for one day
      val games = scheduleProvider.getFilteredGames(getFilters(), currentDate, conferenceProvider.conferences)
      val items = itemsForSingleDay(games).toImmutableList()
      val updatedTopBar = uiState.value.topBarState.copy(
        refreshing = false,
        calendarLabel = resources.formatDate(currentDate),
        filterLabel = buildFilterSummary(
          getFilters(),
          teamProvider,
          conferenceProvider,
          divisionProvider,
          resources,
          appConfigProvider
        )
      )
      val calendarBar =
        CalendarBar.CalendarBarFactory.forDays(
          scheduleProvider.days,
          currentDate,
          resources
        )
      val scrollIndex = if (dateOrFilterChange) {
        0
      } else {
        null
      }
      val emptyText = if (items.isEmpty()) R.string.game_list_empty_for_filter else null
      return ScheduleState(
        topBarState = updatedTopBar,
        scheduleContent = ScheduleState.ScheduleContent(
          items = items,
          calendarBar = calendarBar,
          scrollToIndex = scrollIndex,
          emptyText = emptyText,
          showClearFilters = true
        )
      )
    }
  }

  private fun createGameItem(game: Game, singleTeamId: Int? = null): ScheduleItem.GameItem {
    return ScheduleTextFormatter.toGameItem(
      game = game,
      singleTeamId = singleTeamId,
      teamProvider = teamProvider,
      settingsProvider = settingsProvider,
      appConfigProvider = appConfigProvider,
      resources = resources,
      teamFavorites = teamFavorites,
      alarmRepository = alarmRepository,
      tvProvider = scheduleProvider,
      teamCacheProvider = teamCacheProvider
    )
  }

  fun onCalendarTap(index: Int) {
    // The index selects from months in month mode or from days in day mode. An index out of range
    // falls back to the next available date.
    if (calendarInterval == CalendarInterval.Month) {
      currentDate = scheduleProvider.monthsInSchedule.getOrNull(index)
        ?: scheduleProvider.nextAvailableDate(LocalDate.now())
    } else {
      currentDate = scheduleProvider.days.getOrNull(index)
        ?: scheduleProvider.nextAvailableDate(LocalDate.now())
    }
    refreshSchedule(true)
  }

  fun onClearFiltersTap() {
    viewModelScope.launch {
      // Filters are saved before onFilterUpdated runs, so the reload reads the empty filters.
      scheduleFilterRepository.saveFilters(ScheduleFilters.Empty)
      onFilterUpdated()
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    isResumed = true
    // The first resume skips this because init has already started polling.
    if (!initialLoad) {
      startLiveGamesPolling()
    }
    if (refreshPending) {
      onFilterUpdated()
    } else {
      // On the first resume, initialLoad is still true here, which resets the scroll to the top.
      refreshSchedule(initialLoad)
    }
    refreshPending = false
    initialLoad = false
  }

  fun onGameTap(gameId: Int) {
    navigationProvider.navigateToGame(gameId)
  }

  fun onScroll(
    available: Offset,
    hasItemsOutsideViewport: Boolean
  ) {
    // Ignored until a list has been loaded. A scroll up of more than 1 pixel collapses the
    // calendar, but only when rows overflow the viewport. A scroll down of more than 1 pixel
    // expands it again.
    if (uiState.value.scheduleContent.items != null) {
      when {
        // The calendar collapses only when the content overflows the viewport. Values of available.y
        // between -1 and 1 change nothing.
        hasItemsOutsideViewport &&
            !uiState.value.topBarState.calendarCollapsed &&
            available.y < -1f -> setBannerVisible(true)

        uiState.value.topBarState.calendarCollapsed &&
            available.y > 1f -> setBannerVisible(false)
      }
    }
  }

  fun onTeamBannerTap(showTeams: Boolean) {
    // Hides the banner whichever choice was made, and the refresh rebuilds the list without the
    // header row.
    appConfigProvider.setShowTeamBanner(false)
    refreshSchedule(false)
    viewModelScope.launch {
      eventTracker.trackTeamBannerTap(showTeams)
    }
    if (showTeams) {
      navigationProvider.navigateTo(NavigationRoute.TeamsScreen)
    }
  }

  override fun onPause(owner: LifecycleOwner) {
    // Stops polling. From now on notifications are dropped and filter changes are deferred through
    // refreshPending.
    isResumed = false
    refreshJob?.cancel()
  }

  fun onAdStateChanged(adState: AdState) {
    // The list is rebuilt only when visibility flips, because insertAdSlots reads adsVisible.
    if (adsVisible != adState.isAdVisible()) {
      adsVisible = adState.isAdVisible()
      refreshSchedule()
    }
  }

  fun onAlarmTap(key: AlarmState.Key) {
    navigationProvider.navigateToAlarm(key.alarmKey)
  }

  init {
    // Restarts polling when connectivity returns, which also re-reads today's start times.
    connectivityObserver.collectWhenBackOnline(viewModelScope) {
      startLiveGamesPolling()
    }
    startLiveGamesPolling()
    viewModelScope.launch {
      // Notifications pass only while resumed, and each one reloads without moving the scroll
      // position.
      scheduleProvider.notifications()
        .filterNot { !isResumed }
        .collect {
          refreshSchedule(false)
        }
    }
    viewModelScope.launch {
      // Filter changes apply at once while resumed. Otherwise they wait for onResume.
      scheduleFilterRepository.filterUpdates.collect {
        if (isResumed) {
          onFilterUpdated()
        } else {
          refreshPending = true
        }
      }
    }
  }

  private enum class CalendarInterval {
    Day, Month
  }
}
