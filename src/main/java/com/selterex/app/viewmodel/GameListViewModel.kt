package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.AdSettings
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.fragments.GameListState
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.filter.filterIsOnlyForSingleTeam
import com.selterex.domain.model.schedule.filter.isEmpty
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleFilterProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The day's games for GameListFragment, read from the same schedule and filter repositories as the Compose Schedule:
 * one day at a time (navigateDate steps through the days that have games), or a single team's season when the
 * schedule filter names only that team. While resumed it reloads the live games and ticks the list.
 */
class GameListViewModel(
    private val scheduleProvider: ScheduleProvider,
    private val scheduleFilterProvider: ScheduleFilterProvider,
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val settingsProvider: SettingsProvider,
    private val appConfigProvider: AppConfigProvider,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private var currentDate: LocalDate = scheduleProvider.nextAvailableDate(LocalDate.now())
    private var resumeJob: Job? = null

    private val scheduleState = MutableSharedFlow<GameListState>(replay = 1)
    val scheduleStateFlow: SharedFlow<GameListState> = scheduleState.asSharedFlow()

    private val refreshEvents = MutableSharedFlow<UIEvent>(extraBufferCapacity = 1)
    val refreshEventFlow: SharedFlow<UIEvent> = refreshEvents.asSharedFlow()

    /** Start time first; at the same time favourite teams' games first, then by id. */
    val gameComparator: Comparator<Game> = compareBy<Game> { it.start }
        .thenByDescending { teamFavorites.isFavoriteGame(it) }
        .thenBy { it.id }

    fun hasFilters(): Boolean = !scheduleFilterProvider.filters.isEmpty()

    fun hasAppConfig(): Boolean = appConfigProvider.showTeamBanner()

    fun clearAppConfigFlag() {
        appConfigProvider.setShowTeamBanner(false)
    }

    /** Moves to the previous or next day that has games; the first and last days stay put. */
    fun navigateDate(forward: Boolean) {
        val days = scheduleProvider.days
        val target = if (forward) days.firstOrNull { it.isAfter(currentDate) } else days.lastOrNull { it.isBefore(currentDate) }
        if (target != null) {
            currentDate = target
            refreshSchedule(scrollToTop = true)
        }
    }

    fun refreshSchedule() = refreshSchedule(scrollToTop = true)

    private fun refreshSchedule(scrollToTop: Boolean) {
        viewModelScope.launch { scheduleState.emit(loadState(scrollToTop)) }
    }

    private suspend fun loadState(scrollToTop: Boolean): GameListState {
        val filters = scheduleFilterProvider.filters
        val team = filters.filterIsOnlyForSingleTeam?.let { teamProvider.getTeamById(it) }
        return if (team != null) {
            val days = scheduleProvider.days
            GameListState(
                games = scheduleProvider.getTeamGamesInRange(team.id, days.firstOrNull() ?: currentDate, scheduleProvider.endDate),
                team = team,
                title = team.toTeamName(appConfigProvider.teamNameFormat(), settingsProvider.isShowLongTeamNames).formatName(false),
                hideNavigation = true,
                scrollToTop = scrollToTop
            )
        } else {
            val games = if (filters.isEmpty()) scheduleProvider.getGamesForDate(currentDate)
            else scheduleProvider.getFilteredGames(filters, currentDate)
            GameListState(
                games = games,
                team = null,
                title = resourceProvider.formatDate(currentDate),
                hideNavigation = false,
                scrollToTop = scrollToTop
            )
        }
    }

    /** Loads the live games now and again every refresh interval until cancelResumeJob, showing each load. */
    fun onResume() {
        resumeJob?.cancel()
        resumeJob = viewModelScope.launch {
            var first = true
            while (isActive) {
                scheduleProvider.loadSchedule(AdSettings.liveScheduleRange())
                scheduleState.emit(loadState(scrollToTop = first))
                refreshEvents.emit(UIEvent.RefreshEventTick)
                first = false
                delay(AdSettings.liveRefreshSeconds() * 1000L)
            }
        }
    }

    fun cancelResumeJob() {
        resumeJob?.cancel()
        resumeJob = null
    }
}
