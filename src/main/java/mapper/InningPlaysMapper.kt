/*
 * Builds the scores-tab rows for one baseball half-inning. It reuses PlaysMapper's header and
 * score rows, so innings look like the periods of other sports.
 */
package mapper

import com.selterex.app.compose.screen.game.scores.ScoresState
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.usecase.TeamRecordProvider

/** Maps a baseball inning to the rows of the game tabs. */
object InningPlaysMapper {

    /** The inning's scoring plays, led by a "Top 3rd" / "Bottom 3rd" header row; nothing when it has none. */
    fun mapInning(
        inning: Inning,
        game: Game,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<ScoresState.Item> {
        // A null play list counts as empty, and an inning with no plays yields no rows at all, not
        // even a header.
        val plays = inning.plays.orEmpty()
        if (plays.isEmpty()) return emptyList()
        val half = if (inning.bottom) "Bottom" else "Top"
        // For the bottom of the 3rd the key is "inning-3-Bottom"; it prefixes each row key so rows
        // stay unique across innings.
        val key = "inning-${inning.number}-$half"
        val items = mutableListOf<ScoresState.Item>()
        items += PlaysMapper.periodHeader(key, "$half ${withOrdinalSuffix(inning.number)}", game, teamProvider, teamCacheProvider)
        // Null play fields fall back to the inning's team id and scores, so a play without its own
        // score shows the inning's score.
        plays.forEachIndexed { index, play ->
            items += PlaysMapper.scoreItem(
                key = "$key-$index",
                summary = play.description.orEmpty(),
                description = play.event.orEmpty(),
                teamId = play.teamId ?: inning.teamId,
                homeScore = play.homeScore ?: inning.homeScore,
                awayScore = play.awayScore ?: inning.awayScore,
                extra = null,
                game = game,
                teamProvider = teamProvider,
                teamCacheProvider = teamCacheProvider,
            )
        }
        return items
    }
}
