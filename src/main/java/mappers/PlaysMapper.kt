/*
 * Builds plays-tab rows for hockey and for basketball-style sports from a game's play list. Both
 * paths pair each play with its original index and reverse the list so the newest comes first.
 * They then hand it to withPeriodHeaders with three lambdas: one reading a play's period, a header
 * factory and a row factory. Team names and logos come from the providers, and the hide-score
 * setting strips scores from the rows.
 */
package mappers

import com.selterex.app.compose.screen.game.plays.BasketballPeriodHeaderItem
import com.selterex.app.compose.screen.game.plays.BasketballPlayItem
import com.selterex.app.compose.screen.game.plays.GamePlaysUiState
import com.selterex.app.compose.screen.game.plays.HockeyPeriodHeaderItem
import com.selterex.app.compose.screen.game.plays.HockeyPlayItem
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GamePlays
import com.selterex.domain.model.game.plays.isScore
import com.selterex.domain.model.game.plays.isShootout
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import mapper.periodLabel
import mapper.withPeriodHeaders

/** Maps hockey and other (basketball…) plays to the plays tab rows, newest period first. */
object PlaysMapper {

    fun mapHockey(
        plays: GamePlays,
        game: Game,
        teamProvider: TeamRecordProvider,
        settingsProvider: SettingsProvider,
        teamCacheProvider: TeamVisualProvider,
    ): List<GamePlaysUiState.PlayItem>? {
        // A null play list returns null, whereas an empty list still goes through
        // withPeriodHeaders.
        val list = plays.plays ?: return null
        val awayName = teamProvider.getTeamById(game.awayId)?.shortName
        val homeName = teamProvider.getTeamById(game.homeId)?.shortName
        // The keys use the index from before the reversal, so play-0 is always the game's first
        // play whatever the display order. The header lambda gets a play of that period, and its
        // isShootout decides the kind of label.
        return list.withIndex().reversed().withPeriodHeaders(
            period = { it.period },
            header = { period, play -> HockeyPeriodHeaderItem("period-$period", periodLabel(period, game.leagueId, play.isShootout)) },
        ) { index, play ->
            val team = teamProvider.getTeamById(play.teamId)
            // Away scores fill the primary slots and home scores the secondary ones.
            // shouldHideScore is asked for each field, and when it is on, scoring plays also lose
            // their highlight.
            HockeyPlayItem(
                key = "play-$index",
                teamName = team?.shortName.orEmpty(),
                teamLogoRes = teamCacheProvider.getTeamLogoResource(team),
                teamLogoUrl = null,
                playDescription = play.description,
                isScoringPlay = play.isScore,
                label = play.event.orEmpty(),
                value = play.time.orEmpty(),
                primaryName = awayName,
                secondaryName = homeName,
                primaryValue = play.awayScore?.toString().takeUnless { settingsProvider.shouldHideScore(game) },
                secondaryValue = play.homeScore?.toString().takeUnless { settingsProvider.shouldHideScore(game) },
                tertiaryValue = play.flag,
                isHighlighted = play.isScore && !settingsProvider.shouldHideScore(game),
            )
        }
    }

    /**
     * Unlike mapHockey, this reads the hide-score setting once up front, and scoring plays stay
     * highlighted even when scores are hidden.
     */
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
        // Every period header shows both teams, away first, and its label never uses the shoot-out
        // form.
        return list.withIndex().reversed().withPeriodHeaders(
            period = { it.period },
            header = { period, _ ->
                BasketballPeriodHeaderItem(
                    key = "period-$period",
                    title = periodLabel(period, game.leagueId, false),
                    firstTeamLogoResource = teamCacheProvider.getTeamLogoResource(away),
                    firstTeamShortName = away?.shortName.orEmpty(),
                    firstTeamContentDescription = away?.shortName.orEmpty(),
                    secondTeamLogoResource = teamCacheProvider.getTeamLogoResource(home),
                    secondTeamShortName = home?.shortName.orEmpty(),
                    secondTeamContentDescription = home?.shortName.orEmpty(),
                )
            },
        ) { index, play ->
            val team = teamProvider.getTeamById(play.teamId)
            // Only a play whose team id equals the home id counts as a home-team play; any other
            // team id, including one matching neither team, is treated as away.
            BasketballPlayItem(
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
    }
}
