/*
 * Produces one football drive's rows for the plays tab: a header summing up the drive, then each
 * of its plays as a row. Teams are looked up by id for names and logos. The settings decide once
 * per call whether this game's scores are hidden, which blanks both the header scores and the play
 * scores.
 */
package mappers

import com.selterex.app.compose.screen.game.plays.DriveHeaderItem
import com.selterex.app.compose.screen.game.plays.FootballPlayItem
import com.selterex.app.compose.screen.game.plays.GamePlaysUiState
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.football.Drive
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider

/** Maps a football drive to the plays tab rows: a drive header, then its plays newest first. */
object DrivePlaysMapper {

    fun mapDrive(
        drive: Drive,
        game: Game,
        driveIndex: Int,
        lastDrive: Boolean,
        teamProvider: TeamRecordProvider,
        teamCacheProvider: TeamVisualProvider,
        settingsProvider: SettingsProvider,
    ): List<GamePlaysUiState.PlayItem> {
        val team = teamProvider.getTeamById(drive.possessionTeamId)
        val home = teamProvider.getTeamById(game.homeId)
        val away = teamProvider.getTeamById(game.awayId)
        // The setting is read once, so the header and every play row agree on whether the score is
        // hidden.
        val hideScore = settingsProvider.shouldHideScore(game)
        val items = mutableListOf<GamePlaysUiState.PlayItem>()
        // The secondary text always starts with the play count and adds yards and time when
        // present, such as "8 plays, 75 yards, 4:12".
        items += DriveHeaderItem(
            key = "drive-$driveIndex",
            fieldState = null,
            logoResId = teamCacheProvider.getTeamLogoResource(team),
            logoDescription = team?.shortName,
            shortName = team?.shortName.orEmpty(),
            primaryText = drive.result,
            secondaryText = listOfNotNull(
                "${drive.numPlays} plays",
                drive.yardsGained?.let { "$it yards" },
                drive.time,
            ).joinToString(", "),
            homeScore = drive.homeScore.takeUnless { hideScore },
            awayScore = drive.awayScore.takeUnless { hideScore },
            homeName = home?.shortName.orEmpty(),
            awayName = away?.shortName.orEmpty(),
        )
        // After reversing, index 0 is the newest play, and it is highlighted when this is the last
        // drive, as is any scoring play. Each row shows the drive's away and home scores, such as
        // "14 - 7", not the play's own; if one score is null only the other shows.
        drive.plays.orEmpty().reversed().forEachIndexed { index, play ->
            items += FootballPlayItem(
                key = "drive-$driveIndex-play-$index",
                time = play.time,
                status = play.yardLine,
                team = team?.shortName,
                description = play.description.orEmpty(),
                score = if (hideScore) "" else listOfNotNull(drive.awayScore, drive.homeScore).joinToString(" - "),
                detail = play.summary.orEmpty(),
                isCompact = play.isEvent == true,
                isHighlighted = play.scoringPlay == true || (lastDrive && index == 0),
            )
        }
        return items
    }
}
