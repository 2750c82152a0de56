package util

import android.content.Intent
import android.net.Uri
import com.selterex.app.compose.screen.menu.ticketsUrl
import com.selterex.app.provider.ShareProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team

/** Intents of the View screens' actions. */
object IntentFactory {
    /**
     * The tickets page of a game (its two teams) or of a team, as the Compose screens link it;
     * null when neither a league nor a team nor a game gives the league.
     */
    fun ticketIntent(game: Game?, team: Team?, opponent: Team?, league: League?): Intent? {
        val leagueId = league?.id ?: team?.leagueId ?: game?.leagueId ?: return null
        val url = ticketsUrl(leagueId, game?.id, team?.id ?: game?.homeId, opponent?.id ?: game?.awayId)
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /** The game as text for the share sheet (ShareProvider's text, with the teams' short names). */
    fun createShareIntent(game: Game, homeTeam: Team?, awayTeam: Team?, league: League?): Intent =
        ShareProvider.shareIntent(game, homeTeam?.shortName.orEmpty(), awayTeam?.shortName.orEmpty(), null)
}
