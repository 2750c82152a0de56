/*
 * Keeps a list of teams that the screen can search, with favorites first, then teams with an
 * alarm, then all others by full name. The first sorted list is loaded while the view model is
 * being built, and each change to the search text sorts and filters the list again. When
 * initialize is called, its collection runs in the caller's lifecycle scope. combinedState merges
 * the alarm, team and favorite notifications with a signal sent after each new filtered list, so
 * observers know when to read teams, hasAlarm and isFavorite again.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.ui.global.SportsSearchLayout
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.LeagueProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TeamListViewModel(
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val alarmProvider: AlarmProvider,
    private val leagueProvider: LeagueProvider,
    private val appConfigProvider: AppConfigProvider,
    private val settingsProvider: SettingsProvider,
    notificationPublisher: NotificationPublisher,
    private val logger: Logger
) : ViewModel() {

    var searchText: String = ""

    private val searchTrigger = MutableSharedFlow<Unit>()
    /**
     * Only Alarms, Teams and TeamFavorites notifications pass the filter. searchTrigger
     * contributes a Unit, so collectors get a mix of notification values and Unit.
     */
    val combinedState: Flow<Any> = merge(notificationPublisher.notifications.filter {
        it is AppNotification.Alarms || it is AppNotification.Teams || it is AppNotification.TeamFavorites
    }, searchTrigger)

    /**
     * runBlocking holds the constructing thread until the first sort finishes, so teams is filled
     * before any reader sees it.
     */
    var teams: List<Team> = runBlocking { allTeams() }

    val league: League?
        get() = leagueProvider.getLeague()

    fun hasAlarm(team: Team): Boolean {
        return alarmProvider.hasAlarm(team.alarmKey)
    }

    fun isFavorite(team: Team): Boolean {
        return teamFavorites.isFavoriteTeam(team)
    }

    fun toggleFavorite(team: Team) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared. teams
        // is not sorted again here.
        viewModelScope.launch {
            teamFavorites.toggleFavorite(team)
        }
    }

    /**
     * Search filtering starts only after this call. Each text from the layout replaces searchText
     * and then rebuilds the list.
     */
    fun initialize(scope: LifecycleCoroutineScope, searchLayout: SportsSearchLayout) {
        searchLayout.searchObserver.onEach {
            searchText = it
            filterTeamList()
        }.launchIn(scope)
    }

    // Favorites first, then teams with an alarm, then alphabetically by full name
    private suspend fun allTeams(): List<Team> {
        val teams = teamProvider.nonTemporaryTeams
        // Each wrapper asks the comparator inside it first and only breaks its ties. For a
        // favorite A without an alarm and a non-favorite B with an alarm, the favorite check
        // already decides, so A comes first.
        var comparator: Comparator<Team> =
            FavoriteComparator(this)
        comparator = AlarmTieBreakComparator(
            comparator,
            this
        )
        comparator = NameTieBreakComparator(
            comparator,
            this
        )
        return teams.sortedWith(comparator)
    }

    // The team's full name, as MainViewModel forms it.
    private fun fullName(team: Team) =
        team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames).formatName(false)

    /**
     * Sorts again from the provider each time, so changed favorites or alarms change the order. A
     * blank search keeps every team.
     */
    private suspend fun filterTeamList() {
        val programs = allTeams()
        teams = if (searchText.isBlank()) {
            programs
        } else {
            // A team stays if its full name, short name or secondary name contains the text,
            // ignoring case. For example, "lions" matches a secondary name of "Lions".
            programs.filter { program ->
                val fullTeamName = fullName(program).lowercase()
                val shortTeamDisplayName = program.shortName.lowercase()
                val teamNickname = program.secondaryName.lowercase()
                (fullTeamName.contains(searchText, ignoreCase = true) ||
                        shortTeamDisplayName.contains(searchText, ignoreCase = true) ||
                        teamNickname.contains(searchText, ignoreCase = true))
            }
        }
        // Emits after teams is assigned, so collectors read the new list. With no collector, the
        // emit returns without anyone receiving it.
        searchTrigger.emit(Unit)
    }

    private class FavoriteComparator(
        private val model: TeamListViewModel
    ) : Comparator<Team> {
        /**
         * The arguments are reversed so that true sorts before false, which puts favorites first.
         */
        override fun compare(p1: Team, p2: Team) =
            model.teamFavorites.isFavoriteTeam(p2) compareTo
                    model.teamFavorites.isFavoriteTeam(p1)
    }
    
    private class AlarmTieBreakComparator(
        private val comparator: Comparator<Team>,
        private val model: TeamListViewModel
    ) : Comparator<Team> {
        override fun compare(p1: Team, p2: Team): Int {
            var compare = comparator.compare(p1, p2)
            if (compare == 0) {
                compare = model.alarmProvider.hasAlarm(p2.alarmKey)
                        .compareTo(model.alarmProvider.hasAlarm(p1.alarmKey))
            }
            return compare
        }
    }
    
    private class NameTieBreakComparator(
        private val comparator: Comparator<Team>,
        private val model: TeamListViewModel
    ) : Comparator<Team> {
        override fun compare(p1: Team, p2: Team): Int {
            var compare = comparator.compare(p1, p2)
            if (compare == 0) {
                // Orders by String.compareTo, so capital letters sort before lowercase ones.
                compare = model.fullName(p1).compareTo(model.fullName(p2))
            }
            return compare
        }
    }
}
