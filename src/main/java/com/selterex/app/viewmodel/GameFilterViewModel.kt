/*
 * Builds the selectable list of schedule filters for the game filter screen and keeps the user's
 * picks until the ViewModel is cleared. The selection starts from the filters the schedule filter
 * provider holds, and addFilter and clearFilters change it. Each createFilterItems call rebuilds
 * the conference, team and fixed filter items with their selected flags and publishes them through
 * filterItems. initialize runs that build at start and again on every search change, so the list
 * stays empty until it is called. On clear the selection is saved in the background and, if it
 * changed, reported to analytics.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.activities.GameFilterActivity.FilterItem
import com.selterex.app.ui.activities.GameFilterActivity.HeaderItem
import com.selterex.app.ui.activities.GameFilterActivity.ListItem
import com.selterex.app.ui.global.SportsSearchLayout
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.filterLabel
import com.selterex.domain.model.league.isCBBTournament
import com.selterex.domain.model.schedule.filter.CollegeDivisionScheduleFilter
import com.selterex.domain.model.schedule.filter.ConferenceScheduleFilter
import com.selterex.domain.model.schedule.filter.PollScheduleFilter
import com.selterex.domain.model.schedule.filter.ScheduleFilter
import com.selterex.domain.model.schedule.filter.TeamFavoritesScheduleFilter
import com.selterex.domain.model.schedule.filter.TeamScheduleFilter
import com.selterex.domain.model.schedule.filter.toFilterList
import com.selterex.domain.model.schedule.filter.toScheduleFilters
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConferenceProvider
import com.selterex.domain.usecase.LeagueProvider
import com.selterex.domain.usecase.ScheduleFilterProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.StandingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import format.toSnakeCase
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import repository.DivisionRepository

class GameFilterViewModel(
    val teamFavorites: TeamFavorites,
    val teamProvider: TeamProvider,
    val resourceProvider: ResourceProvider,
    private val conferenceProvider: ConferenceProvider,
    divisionProvider: DivisionRepository,
    private val settingsProvider: SettingsProvider,
    private val scheduleFilterProvider: ScheduleFilterProvider,
    private val standingsProvider: StandingsProvider,
    private val alarmProvider: AlarmProvider,
    private val leagueProvider: LeagueProvider,
    private val appConfigProvider: AppConfigProvider,
    private val track: AnalyticsTracker,
    private val logger: Logger
) : ViewModel() {

    /**
     * Set by initialize and used as the label of the favorites filter item; it stays empty until
     * then.
     */
    private var favoriteTeamLabel = ""
    /**
     * Lowercased search text; empty means no search, which also brings back the fixed filter
     * items.
     */
    private var searchQuery = ""
    private val filterItemsState = MutableStateFlow<List<ListItem>>(listOf())
    /**
     * Read from the provider once at construction; this is the working selection that onCleared
     * saves.
     */
    private var selectedFilters = defaultFilters

    val filterItems: StateFlow<List<ListItem>> = filterItemsState.asStateFlow()

    private fun createTeamItem(team: Team) = createItem(
        filter = TeamScheduleFilter(team.id),
        text = if (settingsProvider.isShowLongTeamNames) {
            fullName(team)
        } else {
            shortName(team)
        }
    )

    private fun createConferenceItem(conference: Conference) = createItem(
        filter = ConferenceScheduleFilter(conference.id),
        text = conference.name
    )

    /**
     * An item is marked selected when an equal filter is in the current selection, so the flag
     * reflects the selection at build time only.
     */
    private fun createItem(filter: ScheduleFilter, text: String) = FilterItem(
        filter = filter,
        label = text,
        selected = filter in selectedFilters
    )

    /**
     * Computed from the provider on each access rather than stored.
     */
    private val defaultFilters get() = scheduleFilterProvider.filters.toFilterList()

    fun initialize(
        scope: LifecycleCoroutineScope,
        favoriteTeamLabel: String,
        searchLayout: SportsSearchLayout
    ) {
        this.favoriteTeamLabel = favoriteTeamLabel
        // The first build runs at once so the list fills before any search input arrives.
        scope.launch {
            createFilterItems()
        }
        // Each search emission rebuilds the list; launchIn ties the collection to the lifecycle
        // scope, so it stops when that scope ends.
        searchLayout.searchObserver.onEach {
            searchQuery = it.lowercase()
            createFilterItems()
        }.launchIn(scope)
    }

    fun addFilter(scheduleFilter: ScheduleFilter) {
        // Toggles: a filter already selected is removed, otherwise it is appended, so adding the
        // same conference filter twice leaves the selection as it was. The published items are not
        // rebuilt here, so their selected flags change on the next createFilterItems.
        selectedFilters = if (scheduleFilter in selectedFilters) selectedFilters - scheduleFilter else selectedFilters + scheduleFilter
    }

    override fun onCleared() {
        logger.log("onCleared")
        val storedFilters = defaultFilters
        // A standalone IO scope is used because the ViewModel's own scope is cancelled on clear;
        // the save is not awaited.
        CoroutineScope(Dispatchers.IO).launch {
            scheduleFilterProvider.saveFilters(selectedFilters.toScheduleFilters())
        }
        // Compared against what the provider returned before the save started, so tracking only fires
        // for a non-empty selection that differs from the stored one.
        if (selectedFilters.isNotEmpty() && selectedFilters != storedFilters) {
            // Keys come from each selected filter's type name, so filters of the same type
            // collapse into one key; three team filters send a single entry.
            track.sendEvent("game_list_filter", selectedFilters.associate { it.type.name.toSnakeCase() to "enabled" })
        }
        super.onCleared()
    }

    fun clearFilters() {
        // Empties the selection; as with addFilter, the list is not rebuilt here.
        selectedFilters = listOf()
    }

    suspend fun createFilterItems() {
        val items = mutableListOf<ListItem>()
        val conferenceItems = mutableListOf<FilterItem>()
        val divisionItems = mutableListOf<FilterItem>()
        val teamItems = mutableListOf<FilterItem>()

        val conferences = conferenceProvider.conferences.sortedWith(ConferenceNameComparator())
        // Only the first emission of the standings flow is read. If it has a poll labelled
        // "Conference", only conferences with a section in it are listed; sections for ids 3 and 7
        // leave just those two. With no such poll or no ids, every conference is kept.
        val conferencesPoll = standingsProvider.standings().firstOrNull()?.find { it.label == "Conference" }
        val ids = conferencesPoll?.sections?.mapNotNull { it.conferenceId } ?: listOf()
        conferences.filter { ids.isEmpty() || ids.contains(it.id) }.forEach { conference ->
            val filterItem = createConferenceItem(conference)
            val matchesSearch = searchQuery.isEmpty() || conference.name.lowercase().contains(searchQuery)
                    || conference.shortName.lowercase().contains(searchQuery)
            if (matchesSearch) {
                // Selected items go straight into items, so they come first, above the fixed
                // filters and the headed groups.
                if (filterItem.selected) {
                    items.add(filterItem)
                } else {
                    conferenceItems.add(filterItem)
                }
            }
        }

        // Favorites first, then teams with alarms, then by display name
        teamProvider.nonTemporaryTeams.sortedWith(TeamRankComparator(TeamAlarmComparator(FavoriteTeamComparator()))).forEach { team ->
            val filterItem = createTeamItem(team)
            // Team search also checks the secondary name, which the conference search has no
            // counterpart for.
            val matchesSearch = searchQuery.isEmpty() || team.primaryName.lowercase().contains(searchQuery)
                    || team.shortName.lowercase().contains(searchQuery) || team.secondaryName.lowercase().contains(searchQuery)
            if (matchesSearch) {
                if (filterItem.selected) {
                    items.add(filterItem)
                } else {
                    teamItems.add(filterItem)
                }
            }
        }
        // Fixed filters appear only when there is no search query; the favorites item also needs
        // at least one favorite team id.
        if (searchQuery.isEmpty()) {
            if (teamFavorites.getFavoriteTeamIds().isNotEmpty()) {
                items.add(createItem(TeamFavoritesScheduleFilter(), favoriteTeamLabel))
            }
            // A null league or a non-tournament league gets the top 25 label.
            items.add(createItem(PollScheduleFilter(), resourceProvider.getString(if (leagueProvider.getLeague()?.isCBBTournament() == true) R.string.filter_tournament else R.string.filter_top_25)))
            items.add(createItem(CollegeDivisionScheduleFilter(CollegeDivision.D1), CollegeDivision.D1.filterLabel))
            items.add(createItem(CollegeDivisionScheduleFilter(CollegeDivision.D2), CollegeDivision.D2.filterLabel))
        }
        // Headers are added only for non-empty groups, so a search with no conference matches
        // shows no Conferences header.
        if (conferenceItems.isNotEmpty()) {
            items.add(HeaderItem("Conferences"))
            items.addAll(conferenceItems)
        }
        if (divisionItems.isNotEmpty()) {
            items.add(HeaderItem("Divisions"))
            items.addAll(divisionItems)
        }
        if (teamItems.isNotEmpty()) {
            items.add(HeaderItem("Teams"))
            items.addAll(teamItems)
        }
        // Replacing the whole list emits a new value to filterItems collectors.
        filterItemsState.value = items
    }

    val isShowLogos get() = settingsProvider.isShowLogos

    // The team's names as MainViewModel forms them: with the secondary name (full) or without (short).
    private fun fullName(team: Team) = team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, true).formatName(false)

    private fun shortName(team: Team) = team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures).formatName(false)

    private class ConferenceNameComparator : Comparator<Conference> {
        // Plain String ordering, so it is case-sensitive.
        override fun compare(o1: Conference, o2: Conference) = compareValues(o1.name, o2.name)
    }

    private inner class TeamRankComparator(private val comparator: Comparator<Team>) : Comparator<Team> {
        override fun compare(o1: Team, o2: Team): Int {
            // Delegates first; names break ties, using the same long or short name the item shows,
            // compared as case-sensitive strings and rebuilt on every comparison.
            var comparison = comparator.compare(o1, o2)
            if (comparison == 0) {
                comparison = compareValues(
                    if (settingsProvider.isShowLongTeamNames) fullName(o1) else shortName(o1),
                    if (settingsProvider.isShowLongTeamNames) fullName(o2) else shortName(o2)
                )
            }
            return comparison
        }
    }

    private inner class TeamAlarmComparator(private val comparator: Comparator<Team>) : Comparator<Team> {
        override fun compare(o1: Team, o2: Team): Int {
            var comparison = comparator.compare(o1, o2)
            if (comparison == 0) {
                // Arguments are swapped so true sorts first: if only o1 has an alarm,
                // compareValues(false, true) is negative and o1 comes first.
                comparison = compareValues(alarmProvider.hasAlarm(o2.alarmKey), alarmProvider.hasAlarm(o1.alarmKey))
            }
            return comparison
        }
    }

    private inner class FavoriteTeamComparator : Comparator<Team> {
        override fun compare(o1: Team, o2: Team): Int {
            // Same swap for favorites; as the innermost comparator it runs first, so favorite
            // status outranks alarms and names.
            return compareValues(teamFavorites.isFavoriteTeam(o2), teamFavorites.isFavoriteTeam(o1))
        }
    }
}
