/*
 * Drives a team draft-filter screen: it builds a sorted list of selectable items from the
 * non-temporary teams and sends selection changes to DraftFilterProvider, whose state flow holds
 * the selected team ids. The item list is built once, on first access, so later provider changes
 * do not rebuild or re-sort it; toggleFilter flips the item's own flag so the row matches the new
 * selection. Provider writes run in viewModelScope.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.DraftFilterProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.selterex.app.compose.screen.ads.toggle
import teams.TeamFormatter
import kotlinx.coroutines.launch

class DraftFilterViewModel(
    val teamProvider: TeamProvider,
    val resourceProvider: ResourceProvider,
    val settingsProvider: SettingsProvider,
    val teamFavorites: TeamFavorites,
    val appConfigProvider: AppConfigProvider,
    private val draftFilterProvider: DraftFilterProvider
): ViewModel() {

    /**
     * selected is mutable so a toggle can update one row without rebuilding the cached list.
     */
    class FilterItem(val team: Team, var selected: Boolean)

    val selectedIdsFlow = draftFilterProvider.draftFilters
    /**
     * Reads the provider's current value on each access rather than keeping a copy.
     */
    val selectedIds: Set<Int> get() = draftFilterProvider.draftFilters.value

    // Selected teams first, then favorites, then by display name
    val draftFilterItems: List<FilterItem> by lazy {
        // Example: a selected team that is not a favorite sorts before an unselected favorite,
        // since false from !selected comes first; the favorite check compares b to a, so favorites
        // come first.
        teamProvider.nonTemporaryTeams.map { team ->
            FilterItem(team, selectedIds.contains(team.id))
        }.sortedWith(
            compareBy<FilterItem> { !it.selected }
                .thenComparator { a, b -> compareValues(teamFavorites.isFavoriteTeam(b.team), teamFavorites.isFavoriteTeam(a.team)) }
                .thenComparator { a, b -> getTeamDisplayName(a.team).compareTo(getTeamDisplayName(b.team)) }
        )
    }

    private fun getTeamDisplayName(team: Team): String {
        return if (!settingsProvider.isShowLongTeamNames) {
            TeamFormatter.displayName(team, true)
        } else {
            TeamFormatter.displayName(team, false)
        }
    }

    fun clearFilterItems() {
        viewModelScope.launch {
            draftFilterProvider.updateDraftFilters(setOf())
        }
    }

    fun toggleFilter(item: FilterItem) {
        val team = item.team
        item.selected = !item.selected
        viewModelScope.launch {
            draftFilterProvider.updateDraftFilters(
                selectedIds.toggle(team.id)
            )
        }
    }
}
