package com.selterex.app.compose.screen.settings

import androidx.compose.ui.platform.g0_2
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData

/**
 * Builds the color theme choices shown in settings, in a fixed order of three groups.
 */
internal class ColorThemeItemsProvider(
    private val viewModel: SettingsViewModel,
) : Function0<List<ThemeData>> {
    override fun invoke(): List<ThemeData> {
        val themeDataComparator = ThemeDataComparator(viewModel, 1)

        val favorites = viewModel.teamFavorites.getFavoriteIds()
            .map { ThemeData(id = it) }
            .sortedWith(themeDataComparator)

        val nonFavorites = ThemeColor.entries.map { ThemeData(it) }

        val teams = if (viewModel.appInfo.isCollegeSport) {
            viewModel.teamProvider.getNonTemporaryTeamsExcludingFavorites()
        } else {
            viewModel.teamProvider.getNonTemporaryTeams()
        }

        val nonFavTeams = teams
            .filterNot { it.isTemporary || viewModel.teamFavorites.isFavorite(it.id) || viewModel.teamProvider.teamRepository.getAllTeamIds().contains(it.id) }
            .map { ThemeData(id = it.id) }
            .sortedWith(g0_2(ThemeDataComparator(viewModel, 0), viewModel, 1))

        // Order is favorites, then every fixed color theme, then the remaining teams.
        return favorites + nonFavorites + nonFavTeams
    }
}
