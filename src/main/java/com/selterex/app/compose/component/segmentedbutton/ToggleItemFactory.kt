package com.selterex.app.compose.component.segmentedbutton

import com.selterex.app.model.awayTeamName
import com.selterex.app.model.homeTeamName
import com.selterex.domain.model.game.Game
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamRecordProvider

/**
 * Builds the segment label for a team toggle: the name of the game's away or home team, or an
 * empty label when the provider has no such team.
 */
object ToggleItemFactory {
    fun create(
        toggle: GameTeamToggle,
        game: Game,
        teamProvider: TeamRecordProvider,
        appConfigProvider: AppConfigProvider,
    ): String {
        val teamName = when (toggle) {
            GameTeamToggle.Away -> game.awayTeamName(teamProvider, appConfigProvider.teamNameFormat())
            GameTeamToggle.Home -> game.homeTeamName(teamProvider, appConfigProvider.teamNameFormat())
        }
        return teamName?.formatName(false) ?: ""
    }
}
