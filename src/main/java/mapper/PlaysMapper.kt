/*
 * Turns a game's play lists into the header-and-row lists of the penalties and scores tabs for
 * football, hockey and other period-based games. Each public map function picks its source list,
 * numbers it, and feeds it through withPeriodHeaders, which inserts a header whenever the period
 * changes. periodLabel names most headers, and periodHeader and scoreItem build the rows that
 * carry team names and logos; InningPlaysMapper reuses these too. Teams are looked up by id
 * through TeamRecordProvider and TeamVisualProvider.
 */
package mapper

import com.selterex.app.compose.screen.game.penalties.PenaltiesState
import com.selterex.app.compose.screen.game.scores.ScoresState
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GamePlays
import com.selterex.domain.model.game.plays.isPenalty
import com.selterex.domain.model.game.plays.isScore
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
        // The dedicated penalty list is used whenever it is non-null, even when empty. Only a null
        // list falls back to filtering the general plays, and if both are null there are no rows.
        val penalties = plays.penaltyPlays ?: plays.plays?.filter { it.isPenalty }.orEmpty()
        // Indices are taken before headers are inserted, so penalty keys count plays only:
        // penalty-0, penalty-1 and so on, however many headers come between.
        return penalties.withIndex().withPeriodHeaders(
            period = { it.period },
            header = { period, play -> PenaltiesState.Item.Period(key = "period-$period", text = periodLabel(period, leagueId, play.isShootout)) },
        ) { index, play ->
            val team = teamProvider.getTeamById(play.teamId)
            // The description joins a non-blank time and the play description with " - ", such as
            // "12:34 - Tripping"; when both are missing it is empty.
            PenaltiesState.Item.Penalty(
                key = "penalty-$index",
                summary = play.event,
                description = listOfNotNull(play.time?.takeIf { it.isNotBlank() }, play.description).joinToString(" - "),
                teamShortName = team?.shortName.orEmpty(),
                teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
                teamLogoContentDescription = team?.shortName.orEmpty(),
            )
        }
    }

    /** The football scoring plays, each quarter led by a header row. */
    fun mapFootball(
        plays: GamePlays,
        game: Game,
        teamProvider: TeamRecordProvider,
        resourceProvider: ResourceProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<ScoresState.Item> {
        // Quarters up to the league's regular count read like "2nd Quarter", but every quarter
        // past it is labelled just "OT", with no count, unlike periodLabel's "2OT".
        return plays.footballScores.orEmpty().withIndex().withPeriodHeaders(
            period = { it.quarter },
            header = { quarter, _ ->
                val label = if (quarter <= League.regularPeriods(game.leagueId)) "${withOrdinalSuffix(quarter)} Quarter" else "OT"
                periodHeader("quarter-$quarter", label, game, teamProvider, teamCacheProvider)
            },
        ) { index, score ->
            scoreItem(
                key = "score-$index",
                summary = score.description.orEmpty(),
                description = listOfNotNull(score.time?.takeIf { it.isNotBlank() }, score.scoreType?.name).joinToString(" - "),
                teamId = score.teamId,
                homeScore = score.homeScore,
                awayScore = score.awayScore,
                extra = score.driveSummary,
                game = game,
                teamProvider = teamProvider,
                teamCacheProvider = teamCacheProvider,
            )
        }
    }

    /** The hockey goals (the game's score list, else its plays flagged as scores), each period led by a header row. */
    fun mapHockey(
        plays: GamePlays,
        game: Game,
        teamProvider: TeamRecordProvider,
        resourceProvider: ResourceProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<ScoresState.Item> {
        // As with penalties, a non-null scores list is used as it is; the general plays are
        // filtered only when it is null.
        val scores = plays.scores ?: plays.plays?.filter { it.isScore }.orEmpty()
        // The shootout flag comes from the period's first goal, so a period is labelled a shootout
        // only if its first play is one.
        return scores.withIndex().withPeriodHeaders(
            period = { it.period },
            header = { period, play -> periodHeader("period-$period", periodLabel(period, game.leagueId, play.isShootout), game, teamProvider, teamCacheProvider) },
        ) { index, play ->
            scoreItem(
                key = "score-$index",
                summary = play.description.orEmpty(),
                description = listOfNotNull(play.time?.takeIf { it.isNotBlank() }, play.event).joinToString(" - "),
                teamId = play.teamId,
                homeScore = play.homeScore,
                awayScore = play.awayScore,
                extra = null,
                game = game,
                teamProvider = teamProvider,
                teamCacheProvider = teamCacheProvider,
            )
        }
    }

    /** A header row naming both teams of the game. */
    internal fun periodHeader(
        key: String,
        label: String,
        game: Game,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
    ): ScoresState.Item.Period {
        // A team that isn't found leaves its name and description null; the logo lookup is still
        // called with the null team.
        val home = teamProvider.getTeamById(game.homeId)
        val away = teamProvider.getTeamById(game.awayId)
        return ScoresState.Item.Period(
            key = key,
            label = label,
            homeShortName = home?.shortName,
            awayShortName = away?.shortName,
            homeLogoResource = teamCacheProvider.getTeamLogoResource(home),
            awayLogoResource = teamCacheProvider.getTeamLogoResource(away),
            homeContentDescription = home?.shortName,
            awayContentDescription = away?.shortName,
        )
    }

    /** A scoring row for the team that scored. */
    internal fun scoreItem(
        key: String,
        summary: String,
        description: String,
        teamId: Int?,
        homeScore: Int?,
        awayScore: Int?,
        extra: String?,
        game: Game,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
    ): ScoresState.Item.Score {
        // homeTeamScored only compares the scoring team id with the home id, so a null or unknown
        // teamId gives false.
        val team = teamProvider.getTeamById(teamId)
        return ScoresState.Item.Score(
            key = key,
            summary = summary,
            description = description,
            teamShortName = team?.shortName,
            teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
            teamLogoContentDescription = team?.shortName,
            homeScore = homeScore,
            awayScore = awayScore,
            homeTeamScored = teamId == game.homeId,
            extra = extra,
        )
    }
}

/**
 * The rows of [this] (index, play) in order, each run of plays of one period (a null period reads as
 * 0) led by the [header] row of that period. Shared by the scores, penalties and plays tabs.
 */
internal inline fun <T, R> Iterable<IndexedValue<T>>.withPeriodHeaders(
    period: (T) -> Int?,
    header: (period: Int, first: T) -> R,
    row: (index: Int, play: T) -> R,
): List<R> {
    val rows = mutableListOf<R>()
    // The tracker starts at null, and the ?: 0 below means a play's period is never null, so the
    // first play always gets a header.
    var lastPeriod: Int? = null
    for ((index, play) in this) {
        // Headers follow each change, not each distinct period: periods 1, 1, 2, 1 give headers
        // for 1, 2 and 1 again. The input must already be in period order to get one header per
        // period.
        val current = period(play) ?: 0
        if (current != lastPeriod) {
            lastPeriod = current
            // The header is given the period's first play, which is where per-period flags such as
            // the shootout flag are read from.
            rows += header(current, play)
        }
        rows += row(index, play)
    }
    return rows
}

/** "1st Quarter"/"1st Half"/"1st Period" … for the regulation periods, then "OT" (or "2OT" …) and "Shootout". */
internal fun periodLabel(period: Int, leagueId: Int, isShootout: Boolean): String {
    val regular = League.regularPeriods(leagueId)
    // Hockey leagues say Period; other leagues with two regular periods say Half, and the rest say
    // Quarter.
    val unit = if (League.isHockey(leagueId)) "Period" else if (regular == 2) "Half" else "Quarter"
    // If regularPeriods is 4, period 3 gives "3rd Quarter", 5 gives "OT" and 6 gives "2OT". In a
    // hockey league a shootout flag past regulation gives "Shootout", but within regulation the
    // flag is ignored because that check comes first.
    return when {
        period <= regular -> "${withOrdinalSuffix(period)} $unit"
        isShootout && League.isHockey(leagueId) -> "Shootout"
        period == regular + 1 -> "OT"
        else -> "${period - regular}OT"
    }
}
