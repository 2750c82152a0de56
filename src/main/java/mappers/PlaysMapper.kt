package mappers

import com.selterex.app.compose.screen.game.plays.BasketballPeriodHeaderItem
import com.selterex.app.compose.screen.game.plays.BasketballPlayItem
import com.selterex.app.compose.screen.game.plays.GamePlaysUiState
import com.selterex.app.compose.screen.game.plays.HockeyPeriodHeaderItem
import com.selterex.app.compose.screen.game.plays.HockeyPlayItem
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GamePlays
import com.selterex.domain.model.game.plays.isScore
import com.selterex.domain.model.game.plays.isShootout
import com.selterex.domain.model.league.League
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider

/** Maps hockey and other (basketball…) plays to the plays tab rows, newest period first. */
object PlaysMapper {

    fun mapHockey(
        plays: GamePlays,
        game: Game,
        teamProvider: TeamRecordProvider,
        settingsProvider: SettingsProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<GamePlaysUiState.PlayItem>? {
        val list = plays.plays ?: return null
        val items = mutableListOf<GamePlaysUiState.PlayItem>()
        var lastPeriod: Int? = null
        list.withIndex().reversed().forEach { (index, play) ->
            val period = play.period ?: 0
            if (period != lastPeriod) {
                lastPeriod = period
                items += HockeyPeriodHeaderItem("period-$period", periodLabel(period, game.leagueId, play.isShootout))
            }
            val team = teamProvider.getTeamById(play.teamId)
            items += HockeyPlayItem(
                key = "play-$index",
                teamName = team?.shortName.orEmpty(),
                teamLogoRes = teamCacheProvider.getTeamLogoResource(team),
                teamLogoUrl = null,
                playDescription = play.description,
                isScoringPlay = play.isScore,
                label = play.event.orEmpty(),
                value = play.time.orEmpty(),
                primaryName = game.let { teamProvider.getTeamById(it.awayId)?.shortName },
                secondaryName = game.let { teamProvider.getTeamById(it.homeId)?.shortName },
                primaryValue = play.awayScore?.toString(),
                secondaryValue = play.homeScore?.toString(),
                tertiaryValue = play.flag,
                isHighlighted = play.isScore && !settingsProvider.shouldHideScore(game),
            )
        }
        return items
    }

    fun mapOther(
        plays: GamePlays,
        game: Game,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
        settingsProvider: SettingsProvider,
    ): List<GamePlaysUiState.PlayItem>? {
        val list = plays.plays ?: return null
        val home = teamProvider.getTeamById(game.homeId)
        val away = teamProvider.getTeamById(game.awayId)
        val hideScore = settingsProvider.shouldHideScore(game)
        val items = mutableListOf<GamePlaysUiState.PlayItem>()
        var lastPeriod: Int? = null
        list.withIndex().reversed().forEach { (index, play) ->
            val period = play.period ?: 0
            if (period != lastPeriod) {
                lastPeriod = period
                items += BasketballPeriodHeaderItem(
                    key = "period-$period",
                    title = periodLabel(period, game.leagueId, false),
                    firstTeamLogoResource = teamCacheProvider.getTeamLogoResource(away),
                    firstTeamShortName = away?.shortName.orEmpty(),
                    firstTeamContentDescription = away?.shortName.orEmpty(),
                    secondTeamLogoResource = teamCacheProvider.getTeamLogoResource(home),
                    secondTeamShortName = home?.shortName.orEmpty(),
                    secondTeamContentDescription = home?.shortName.orEmpty(),
                )
            }
            val team = teamProvider.getTeamById(play.teamId)
            items += BasketballPlayItem(
                key = "play-$index",
                teamName = team?.shortName.orEmpty(),
                teamNumber = null,
                teamLogo = teamCacheProvider.getTeamLogoResource(team),
                label = play.time.orEmpty(),
                description = play.description.orEmpty(),
                awayScore = play.awayScore.takeUnless { hideScore },
                homeScore = play.homeScore.takeUnless { hideScore },
                isHomeTeamPlay = play.teamId == game.homeId,
                isHighlighted = play.isScore,
            )
        }
        return items
    }

    /** "1st Quarter"/"1st Period" … for the regulation periods, then "OT" (or "2OT" …) and "Shootout". */
    private fun periodLabel(period: Int, leagueId: Int, isShootout: Boolean): String {
        val regular = League.regularPeriods(leagueId)
        val unit = if (League.isHockey(leagueId)) "Period" else if (regular == 2) "Half" else "Quarter"
        return when {
            period <= regular -> "${withOrdinalSuffix(period)} $unit"
            isShootout && League.isHockey(leagueId) -> "Shootout"
            period == regular + 1 -> "OT"
            else -> "${period - regular}OT"
        }
    }
}
