/*
 * Builds the ordered list of theme choices for the color picker: favorite teams first, then every
 * ThemeColor entry in declaration order, then the remaining teams.
 */
package com.selterex.app.compose.screen.settings

import com.selterex.data.repository.TeamDataRepository
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData

internal class ColorThemeItemsProvider(
    private val viewModel: SettingsViewModel,
) : Function0<List<ThemeData>> {
    override fun invoke(): List<ThemeData> {
        val themeDataComparator = ThemeDataComparator(viewModel, 1)

        // Favorites keep only the ordering of the comparator built with argument 1.
        val favorites = viewModel.teamFavorites.getFavoriteTeamIds()
            .map { ThemeData(teamId = it) }
            .sortedWith(themeDataComparator)

        val nonFavorites = ThemeColor.entries.map { ThemeData(it) }

        val teams = if (viewModel.appInfo.isCollegeSport()) {
            viewModel.teamProvider.nonTemporaryTeamsExcludingFavorites
        } else {
            viewModel.teamProvider.nonTemporaryTeams
        }

        val nonFavTeams = teams
            .filterNot { it.isTemporary || viewModel.teamFavorites.containsFavoriteId(it.id) || (viewModel.teamProvider.teamRepository as TeamDataRepository).oneOffOpponentIds.contains(it.id) }
            .map { ThemeData(teamId = it.id) }
            .sortedWith(ThemeDataComparator(viewModel, 0).thenComparing(ThemeDataComparator(viewModel, 1)))

        return favorites + nonFavorites + nonFavTeams
    }
}
