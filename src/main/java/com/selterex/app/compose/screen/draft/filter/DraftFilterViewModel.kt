/*
 * Builds the draft screen's team filter list and writes taps back to DraftFilterRepository. Rows
 * come from the non-temporary teams, ordered by a key captured once at creation, while each row's
 * selected flag reads the repository's current filter set. A tap or clear launches a coroutine
 * that first updates the repository and then rebuilds all rows into uiState, which the screen
 * observes through uiStateFlow.
 */
package com.selterex.app.compose.screen.draft.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.screen.ads.toggle
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterState
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.DraftFilterRepository
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DraftFilterViewModel(
    tracker: ScheduleObserver,
    private val teamProvider: TeamRecordProvider,
    private val teamFavorites: TeamFavorites,
    private val appConfigProvider: AppConfigProvider,
    private val draftFilterRepository: DraftFilterRepository,
    private val teamCacheProvider: TeamVisualProvider,
) : ViewModel() {
    /**
     * Read once when the view model is created and used only for sorting. Rows therefore keep
     * their position when toggled, while selected follows the live repository value.
     */
    private val selectedTeamIds: Set<Int> = draftFilterRepository.draftFilters.value
    /**
     * Must stay declared after selectedTeamIds, because filterItems() reads that set and Kotlin
     * runs property initializers in declaration order.
     */
    private val uiState = MutableStateFlow(
        DraftFilterState(
            items = filterItems(),
            showTeamLogos = teamCacheProvider.isLogoEnabled(),
        ),
    )
    val uiStateFlow: StateFlow<DraftFilterState> = uiState.asStateFlow()

    init {
        // Reports the screen once per view model instance, not once per composition.
        tracker.trackScreen("draft_filter")
    }

    /**
     * Sort keys in order are favorite status, membership in the initial selection, then short
     * display name. Boolean keys sort false before true, so within one favorite group the
     * initially selected teams come first.
     */
    private fun filterItems(): ImmutableList<ScheduleFilterState.GameItem> = teamProvider.nonTemporaryTeams
        .sortedWith(
            compareBy<Team> { teamFavorites.isFavoriteTeam(it) }
                .thenBy { it.id !in selectedTeamIds }
                .thenBy {
                    // The sort uses the short formatted name, while rows display the long team
                    // name, so the visible text and the sort key can differ.
                    it.toTeamDisplayName(
                        isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
                    ).formatName(false)
                },
        ).map { team ->
            ScheduleFilterState.GameItem(
                id = "team-${team.id}",
                name = team.toTeamDisplayName(
                    isShowHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
                    longTeamNames = true,
                ),
                selected = team.id in draftFilterRepository.draftFilters.value,
                favorite = teamFavorites.isFavoriteTeam(team),
                logoResourceId = teamCacheProvider.getTeamLogoResource(team),
                onTap = { onItemTap(team.id) },
            )
        }.toImmutableList()

    /**
     * Runs in viewModelScope. The rows are rebuilt only after the repository update, because
     * filterItems() reads the new filter set for selected.
     */
    private fun onItemTap(teamId: Int) {
        viewModelScope.launch {
            // Starts from the live repository value rather than selectedTeamIds, so each tap
            // applies to the latest stored filters.
            val currentTeamFilter = draftFilterRepository.draftFilters.value.toggle(teamId)
            draftFilterRepository.updateDraftFilters(currentTeamFilter)
            uiState.value = uiState.value.copy(items = filterItems())
        }
    }

    /**
     * Empties the filter set; rows keep their creation-time order and only their selected flags
     * change.
     */
    fun onClear() {
        viewModelScope.launch {
            draftFilterRepository.updateDraftFilters(emptySet())
            uiState.value = uiState.value.copy(items = filterItems())
        }
    }
}
