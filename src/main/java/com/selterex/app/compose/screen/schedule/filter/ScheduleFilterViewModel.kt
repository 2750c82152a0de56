/*
 * Builds the rows of the schedule filter screen from the items that the filter list provider
 * offers and the filters the repository holds. Rows are rebuilt when the provider's state, the
 * stored filters or the search text changes. Each tap saves a new ScheduleFilters copy through the
 * repository, and the repository's update flow then triggers the rebuild, so selection state lives
 * only in the repository. When the model is cleared, it saves the filters and sends an analytics
 * event, but only if they differ from the filters seen at creation.
 */
package com.selterex.app.compose.screen.schedule.filter

import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.search.SearchState
import com.selterex.app.compose.screen.ads.toggle
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.ScheduleFilterDataRepository
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.league.filterLabel
import com.selterex.domain.model.league.isCBBTournament
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.filter.toFilterList
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleFilterItems
import com.selterex.domain.usecase.ScheduleFilterListProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.sports.schedules.college.basketball.ncaa.R
import format.toSnakeCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.LeagueRepository
import repository.ScheduleFilterRepository

/**
 * The repository and tracker are cast to ScheduleFilterDataRepository and AnalyticsTracker where
 * they are used, so any other implementation injected here fails with ClassCastException at that
 * point.
 */
class ScheduleFilterViewModel(
  settingsProvider: SettingsProvider,
  private val appInfo: FilterCriteria,
  private val teamFavorites: TeamFavorites,
  private val resourceProvider: ResourceProvider,
  private val scheduleFilterRepository: ScheduleFilterRepository,
  private val appConfigProvider: AppConfigProvider,
  private val filterItemsProvider: ScheduleFilterListProvider,
  private val teamCacheProvider: TeamVisualProvider,
  private val leagueRepository: LeagueRepository,
  private val tracker: ScheduleObserver,
) : ViewModel() {

  /**
   * True unless both flags are on; for example, isShowHiddenFeatures true with isShowLogos false
   * gives true, so the state starts with images off. Both flags are read once, so later settings
   * changes do not reach this screen.
   */
  private val disableViewImages = !appConfigProvider.isShowHiddenFeatures || !settingsProvider.isShowLogos
  private val listState = MutableStateFlow(ScheduleFilterState(persistentListOf(), !disableViewImages))
  val items = listState.asStateFlow()

  /**
   * Null outside college apps, so the UI gets no search bar there; onSearch is the handler the bar
   * calls with new text.
   */
  private val searchState = MutableStateFlow<SearchState?>(SearchState("", ::onSearch).takeIf { appInfo.isCollege() })
  val searchQuery = searchState.asStateFlow()

  /**
   * A getter that re-reads the repository on every access, so row builders and tap lambdas always
   * see the latest saved filters, not the values from when the row was built.
   */
  val filters: ScheduleFilters get() = (scheduleFilterRepository as ScheduleFilterDataRepository).filters

  /**
   * A snapshot taken at construction, which onCleared compares against to decide whether anything
   * needs saving.
   */
  private val initialFilters: ScheduleFilters = filters

  init {
    viewModelScope.launch {
      // Must run before filterState is collected below; the first mapper formats team names with a
      // line break, and the other two use plain names.
      filterItemsProvider.initialize(
        { 
          it.toTeamDisplayName(
            isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
            longTeamNames = !appInfo.isCollege()
          ).formatName(lineBreak = true) 
        },
        { it.name },
        { it.name },
        appInfo.isCollege(),
      )

      filterItemsProvider.filterState.collect { updateFilterList(it) }
    }

    viewModelScope.launch {
      (scheduleFilterRepository as ScheduleFilterDataRepository).filterUpdates.collect {
        updateFilterList(filterItemsProvider.filterState.value)
      }
    }

    viewModelScope.launch {
      // A null search state maps to null and then to "", so non-college apps still call filter
      // once with the StateFlow's initial value.
      searchQuery.map { it?.text }.collect {
        filterItemsProvider.filter(it.orEmpty())
        updateFilterList(filterItemsProvider.filterState.value)
      }
    }

    (tracker as AnalyticsTracker).trackScreen("schedule_filter")
  }

  @OptIn(DelicateCoroutinesApi::class)
  override fun onCleared() {
    // Skips saving and the analytics event when the user changed nothing.
    if (filters != initialFilters) {
      // viewModelScope is already cancelled once onCleared runs, so the save and event go on
      // GlobalScope to outlive the model.
      GlobalScope.launch {
        (scheduleFilterRepository as ScheduleFilterDataRepository).saveFilters(filters)
        (tracker as AnalyticsTracker).sendEvent(
          "game_list_filter", 
          filters.toFilterList().associate { it.type.name.toSnakeCase() to "enabled" }
        )
      }
    }
  }

  /**
   * Saves the empty filters; the list refreshes through filterUpdates, not here.
   */
  fun clearFilters() {
    viewModelScope.launch {
      (scheduleFilterRepository as ScheduleFilterDataRepository).saveFilters(ScheduleFilters.Empty)
    }
  }

  /** The search bar's handler: the new text replaces the query, which refilters the list. */
  private fun onSearch(text: String) {
    // copy keeps the handler; if the state is null, it stays null.
    searchState.value = searchState.value?.copy(text = text)
  }

  private fun onFilterTap(scheduleFilters: ScheduleFilters) {
    viewModelScope.launch { (scheduleFilterRepository as ScheduleFilterDataRepository).saveFilters(scheduleFilters) }
  }

  /**
   * Flips the flag based on the filters read at tap time.
   */
  private fun onTeamFavoritesTap() {
    viewModelScope.launch {
      (scheduleFilterRepository as ScheduleFilterDataRepository).saveFilters(
        filters.copy(teamFavorites = !filters.teamFavorites)
      )
    }
  }

  private fun onPollsTap() {
    viewModelScope.launch {
      (scheduleFilterRepository as ScheduleFilterDataRepository).saveFilters(
        filters.copy(polls = !filters.polls)
      )
    }
  }

  /**
   * Row order is fixed: top conferences, divisions and teams, then the college extras, then headed
   * sections. A null argument leaves the current list untouched.
   */
  fun updateFilterList(items: ScheduleFilterItems?) {
    items ?: return

    val rows = arrayListOf<ScheduleFilterState.Item>()

    rows.addAll(items.topConferences.map { it.toConferenceRow() })
    rows.addAll(items.topDivisions.map { it.toDivisionRow() })
    rows.addAll(items.topTeams.map { it.toTeamRow() })

    // Favorites, polls and division rows appear only for college apps with a blank search, so
    // typing hides them.
    if (appInfo.isCollege() && searchQuery.value?.text.isNullOrBlank()) {
      // The favorites row is shown only when at least one team is a favorite.
      if (teamFavorites.getFavoriteTeamIds().isNotEmpty()) {
        rows.add(
          ScheduleFilterState.SkippedItem(
            id = "favorite-teams",
            text = resourceProvider.getFormattedString(R.string.filter_favorite_teams),
            selected = filters.teamFavorites,
            onTap = ::onTeamFavoritesTap,
          )
        )
      }

      rows.add(
        ScheduleFilterState.SkippedItem(
          id = "polls",
          text = resourceProvider.getFormattedString(
            if (checkNotNull(leagueRepository.getLeague()).isCBBTournament()) { 
              R.string.filter_tournament 
            } else { 
              R.string.filter_top_25 
            }
          ),
          selected = filters.polls,
          onTap = ::onPollsTap,
        )
      )
      // isCfb is checked first; a college app matching neither branch gets no division rows.
      if (appInfo.isCfb()) {
        rows.add(CollegeDivision.FBS.toCollegeDivisionRow())
        rows.add(CollegeDivision.FCS.toCollegeDivisionRow())
      } else if (appInfo.isCollegeBasketball()) {
        rows.add(CollegeDivision.D1.toCollegeDivisionRow())
        rows.add(CollegeDivision.D2.toCollegeDivisionRow())
      }
    }

    // Non-college teams come before the conference section and get no heading.
    if (!appInfo.isCollege() && items.teams.isNotEmpty()) {
      rows.addAll(items.teams.map { it.toTeamRow() })
    }

    if (items.conferences.isNotEmpty()) {
      // MLB labels this section as leagues; every other app calls it conferences.
      val heading = if (appInfo.isMlb()) { R.string.leagues } else { R.string.conferences }
      rows.add(ScheduleFilterState.HeaderItem(resourceProvider.getFormattedString(heading)))
      rows.addAll(items.conferences.map { it.toConferenceRow() })
    }

    if (items.divisions.isNotEmpty()) {
      rows.add(ScheduleFilterState.HeaderItem(resourceProvider.getFormattedString(R.string.divisions)))
      rows.addAll(items.divisions.map { it.toDivisionRow() })
    }

    if (appInfo.isCollege() && items.teams.isNotEmpty()) {
      rows.add(ScheduleFilterState.HeaderItem(resourceProvider.getFormattedString(R.string.teams)))
      rows.addAll(items.teams.map { it.toTeamRow() })
    }

    // copy keeps the image flag set at construction and replaces only the rows.
    listState.value = listState.value.copy(items = rows.toImmutableList())
  }

  /**
   * The prefix keeps row ids distinct across row kinds; FBS, for example, gets "cd-FBS".
   */
  private fun CollegeDivision.toCollegeDivisionRow() = ScheduleFilterState.SkippedItem(
    id = "cd-$name",
    text = filterLabel,
    selected = filters.collegeDivisions.contains(this),
    onTap = {
      onFilterTap(filters.copy(collegeDivisions = filters.collegeDivisions.toggle(this)))
    }
  )

  /**
   * Both selected and the tapped toggle key on the conference id, not its name.
   */
  private fun Conference.toConferenceRow() = ScheduleFilterState.SkippedItem(
    id = "conf-$id",
    text = name,
    selected = filters.conferences.contains(id),
    onTap = {
      onFilterTap(filters.copy(conferences = filters.conferences.toggle(id)))
    }
  )

  private fun Division.toDivisionRow() = ScheduleFilterState.SkippedItem(
    id = "div-$id",
    text = name,
    selected = filters.divisions.contains(id),
    onTap = {
      onFilterTap(filters.copy(divisions = filters.divisions.toggle(id)))
    }
  )

  /**
   * Team rows alone carry a logo and a favorite flag; the name uses long team names outside
   * college apps.
   */
  private fun Team.toTeamRow() = ScheduleFilterState.GameItem(
    id = "team-$id",
    name = toTeamDisplayName(
      isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
      longTeamNames = !appInfo.isCollege(),
    ),
    selected = filters.teams.contains(id),
    logoResourceId = teamCacheProvider.getTeamLogoResource(this),
    favorite = teamFavorites.isFavoriteTeam(this),
    onTap = {
      onFilterTap(filters.copy(teams = filters.teams.toggle(id)))
    }
  )
}
