/*
 * Builds the team list screen state by turning the teams emitted by the filter provider into
 * display items with logo, alarm, favorite, ticket, apparel and season data, published through
 * uiState. For college sports a search state exists, and each text change is sent back to the
 * filter provider, which then emits a new team list to the same update path. App notifications
 * rebuild the items from the provider's current teams, which re-reads alarm, favorite and season
 * status. Taps are forwarded to navigation, the favorites use case or event tracking.
 */
package com.selterex.app.compose.screen.teamlist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.search.SearchState
import com.selterex.app.compose.screen.menu.buildApparelUrl
import com.selterex.app.compose.screen.menu.ticketsUrl
import com.selterex.app.model.TeamName
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.TeamFilterProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.FavoriteState
import com.selterex.app.compose.model.toKey
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.league.seasonEnded
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.AlarmRepository
import repository.LeagueRepository

class TeamListViewModel(
    settingsProvider: SettingsProvider,
    private val appInfo: FilterCriteria,
    private val teamProvider: TeamRecordProvider,
    private val teamFavorites: TeamFavorites,
    private val alarmRepository: AlarmRepository,
    private val appConfigProvider: AppConfigProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val eventTracker: ScheduleObserver,
    private val navigationProvider: NavigationProvider,
    private val teamFilterProvider: TeamFilterProvider,
    private val leagueRepository: LeagueRepository,
    private val tracker: ScheduleObserver,
    appNotifications: NotificationPublisher
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * showLogos is computed only here; updateTeamList copies the state, so the flag is kept across
     * list rebuilds.
     */
    private val _uiState = MutableStateFlow(
        TeamListState(
            items = persistentListOf(),
            showLogos = appConfigProvider.isShowHiddenFeatures && settingsProvider.isShowLogos
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * A null state means search is not offered; only college sports start with an empty search
     * state.
     */
    private val _searchState = MutableStateFlow(
        if (appInfo.isCollegeSport()) SearchState(text = "", onTextChange = ::onSearch) else null
    )
    val searchState = _searchState.asStateFlow()

    /**
     * The notification rebuild reads teamsFlow.value directly, so a notification arriving before
     * the provider emits rebuilds from whatever value it currently holds.
     */
    init {
        viewModelScope.launch {
            // Initialization runs in the same coroutine before the collect below, so teams are
            // only collected after the formatter and key mode are set; college sports key teams by
            // id.
            teamFilterProvider.initialize(
                teamNameFormatter = ::teamName,
                useTeamIdAsKey = appInfo.isCollegeSport()
            )
            // collect suspends for the life of viewModelScope, which is why the search collector
            // needs its own launch.
            teamFilterProvider.teamsFlow.collect(::updateTeamList)
        }
        // searchState replays its current value, so for college sports the filter first runs once
        // with the empty text.
        viewModelScope.launch {
            // Each search text filters the teams; non-college sports have no search state.
            searchState.collect { search ->
                if (search != null) teamFilterProvider.filter(search.text)
            }
        }
        // Rebuild the list whenever an app notification arrives
        appNotifications.notifications
            .onEach { updateTeamList(teamFilterProvider.teamsFlow.value) }
            .launchIn(viewModelScope)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs on each start of an observed lifecycle, so returning to the screen logs the view
        // again.
        tracker.trackScreen("team_list")
    }

    /**
     * An id with no team is ignored. The toggle runs in viewModelScope and stops if the ViewModel is
     * cleared.
     */
    fun toggleFavorite(teamId: Int) {
        // An id with no team does nothing.
        teamProvider.getTeamById(teamId)?.let {
            viewModelScope.launch {
                teamFavorites.toggleFavorite(it)
            }
        }
    }

    private fun onSearch(text: String) {
        // Copying the state with new text makes the collector in init pass that text to the
        // filter; a null state stays null.
        _searchState.value = _searchState.value?.copy(text = text)
    }

    fun onTeamTap(teamId: Int) {
        navigationProvider.navigateToTeam(teamId)
    }

    fun onAlarmTap(key: AlarmState.Key) {
        // Only the alarm key inside the wrapper is passed to navigation.
        navigationProvider.navigateToAlarm(key.alarmKey)
    }

    fun onTicketTap(teamId: Int) {
        // The tap is only tracked here; an unknown id is ignored, as in toggleFavorite.
        teamProvider.getTeamById(teamId)?.let { eventTracker.trackTickets(it, true) }
    }

    /**
     * The formatter handed to the filter provider uses the same arguments as the item titles in
     * updateTeamList, so filtered names match the displayed ones.
     */
    private fun teamName(team: Team): TeamName =
        team.toTeamDisplayName(
            isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
            modified = true
        )

    /**
     * Each call replaces the whole items list, one item per team in the given order, so three
     * teams give three items. The season-ended flag is looked up once per team but is the same for
     * all items, and a missing league counts as not ended.
     */
    private fun updateTeamList(teamList: List<Team>) {
        _uiState.value = _uiState.value.copy(
            items = teamList.map { team ->
                TeamListState.Item(
                    id = team.id,
                    title = team.toTeamDisplayName(
                        isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
                        modified = true
                    ),
                    teamLogoResId = teamCacheProvider.getTeamLogoResource(team),
                    alarmState = AlarmState(
                        key = team.alarmKey.toKey(),
                        isAlarmOn = alarmRepository.alarms.containsKey(team.alarmKey)
                    ),
                    favoriteState = FavoriteState(isSet = teamFavorites.isFavoriteTeam(team)),
                    ticketUrl = team.ticketsUrl(),
                    apparelUrl = team.buildApparelUrl(),
                    isSeasonEnded = leagueRepository.getLeague()?.seasonEnded ?: false
                )
            }.toImmutableList()
        )
    }
}
