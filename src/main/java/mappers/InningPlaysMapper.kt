/*
 * Turns one half inning into plays-tab rows: a header with the half, the inning and the score as
 * it stood, followed by one row per play with the latest play first. Team names and the logo come
 * from the providers passed in. The user's hide-score setting blanks the scores in the header and
 * the score text of scoring plays.
 */
package mappers

import com.selterex.app.compose.screen.game.plays.BaseballPlayItem
import com.selterex.app.compose.screen.game.plays.GamePlaysUiState
import com.selterex.app.compose.screen.game.plays.InningHeaderItem
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider

/** Maps a baseball half inning to the plays tab rows: an inning header, then its plays newest first. */
object InningPlaysMapper {

    fun mapInning(
        inning: Inning,
        game: Game,
        inningIndex: Int,
        teamProvider: TeamRecordProvider,
        appConfigProvider: AppConfigProvider,
        settingsProvider: SettingsProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<GamePlaysUiState.PlayItem> {
        val plays = inning.plays.orEmpty()
        // A null or empty play list gives no rows at all, not even the header.
        if (plays.isEmpty()) return emptyList()
        val team = teamProvider.getTeamById(inning.teamId)
        val home = teamProvider.getTeamById(game.homeId)
        val away = teamProvider.getTeamById(game.awayId)
        val half = if (inning.bottom) "Bottom" else "Top"
        val hideScore = settingsProvider.shouldHideScore(game)
        val items = mutableListOf<GamePlaysUiState.PlayItem>()
        // The header puts the half-and-inning text in homeAbbr and the batting team's short name
        // in awayAbbr. Its key must differ per inning, which inningIndex provides.
        items += InningHeaderItem(
            key = "inning-$inningIndex",
            teamLogoResource = teamCacheProvider.getTeamLogoResource(team),
            logoDescription = team?.shortName,
            homeName = home?.shortName.orEmpty(),
            awayName = away?.shortName.orEmpty(),
            homeScore = inning.homeScore.takeUnless { hideScore },
            awayScore = inning.awayScore.takeUnless { hideScore },
            homeAbbr = "$half ${withOrdinalSuffix(inning.number)}",
            awayAbbr = team?.shortName.orEmpty(),
        )
        // Plays are walked newest first, but each key keeps the play's original position. With
        // three plays, the last one is emitted first with suffix play-2, so existing keys do not
        // change when plays are appended. A detail such as "2 out" appears only for a positive
        // outOnPlay, and scoring plays show "away - home", dropping whichever score is null.
        plays.reversed().forEachIndexed { index, play ->
            items += BaseballPlayItem(
                key = "inning-$inningIndex-play-${plays.lastIndex - index}",
                title = play.event,
                subtitle = play.description,
                outs = play.outs,
                player = null,
                position = null,
                detail = play.outOnPlay?.takeIf { it > 0 }?.let { "$it out" },
                status = if (play.isScore && !hideScore) listOfNotNull(play.awayScore, play.homeScore).joinToString(" - ") else null,
                extra = null,
                isHighlighted = play.isScore,
            )
        }
        return items
    }
}
