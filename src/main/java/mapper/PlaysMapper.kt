package mapper

import com.selterex.app.compose.screen.game.penalties.PenaltiesState
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.GamePlays
import com.selterex.domain.model.game.plays.isPenalty
import com.selterex.domain.model.game.plays.isShootout
import com.selterex.domain.model.league.League
import com.selterex.domain.usecase.TeamRecordProvider

/** Maps a game's plays to the rows of the game tabs. */
object PlaysMapper {

    /**
     * The penalty plays (the game's penalty list, else its plays flagged as penalties), each period
     * led by a header row.
     */
    fun mapPenalties(
        plays: GamePlays,
        leagueId: Int,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<PenaltiesState.Item> {
        val penalties = plays.penaltyPlays ?: plays.plays?.filter { it.isPenalty }.orEmpty()
        val items = mutableListOf<PenaltiesState.Item>()
        var lastPeriod: Int? = null
        penalties.forEachIndexed { index, play ->
            val period = play.period ?: 0
            if (period != lastPeriod) {
                lastPeriod = period
                items += PenaltiesState.Item.Period(key = "period-$period", text = periodLabel(period, leagueId, play.isShootout))
            }
            val team = teamProvider.getTeamById(play.teamId)
            items += PenaltiesState.Item.Penalty(
                key = "penalty-$index",
                summary = play.event,
                description = listOfNotNull(play.time?.takeIf { it.isNotBlank() }, play.description).joinToString(" - "),
                teamShortName = team?.shortName.orEmpty(),
                teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
                teamLogoContentDescription = team?.shortName.orEmpty(),
            )
        }
        return items
    }

    /** "1st Period" … for the regulation periods, then "OT" (or "2OT" …) and "Shootout". */
    private fun periodLabel(period: Int, leagueId: Int, isShootout: Boolean): String {
        val regular = League.regularPeriods(leagueId)
        return when {
            period <= regular -> "${withOrdinalSuffix(period)} Period"
            isShootout && League.isHockey(leagueId) -> "Shootout"
            period == regular + 1 -> "OT"
            else -> "${period - regular}OT"
        }
    }
}
