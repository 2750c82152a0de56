package com.selterex.app.model

import app.display.TeamHelpers
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider

/** Kotlin port of GameHeaderUtils.java: builds the header's team sides. */
object GameHeaderUtils {
    @JvmStatic
    fun createTeamState(
        team: Team,
        game: Game,
        isHome: Boolean,
        visualProvider: TeamVisualProvider,
        appConfigProvider: AppConfigProvider,
    ): GameHeaderState.Team {
        // Temporary teams get no id, so the header cannot refer to them by id.
        val id = if (team.isTemporary) null else team.id
        val teamName = team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, false, true)
        // Null when the game has no football live status or no timeouts; otherwise this side's
        // timeouts text as a number.
        val timeouts = game.footballLiveStatus?.timeOuts?.let { (if (isHome) it.home else it.away).toIntOrNull() }
        val info = GameHeaderState.Team.TeamInfo(
            teamName.formatName(false),
            visualProvider.getTeamLogoResource(team),
            TeamHelpers.recordForGame(team, game),
            TeamHelpers.rank(team),
            timeouts,
        )
        // Scores are shown only for live, completed or forfeited games.
        val score = if (game.isLive || game.isCompleteOrForfeit) (if (isHome) game.homeScore else game.awayScore) else null
        // Possession is true only when a possession team is set and its id equals this team's id;
        // without a football live status it is null (no possession slot).
        val possession = game.footballLiveStatus?.let { it.possessionTeamId == team.id }
        return GameHeaderState.Team(id, info, score, possession)
    }
}
