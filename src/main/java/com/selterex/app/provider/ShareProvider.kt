package com.selterex.app.provider

import android.content.Context
import android.content.Intent
import com.selterex.domain.model.game.Game

/**
 * Shares a game through the system share sheet, the way the Compose game screen shares its header
 * (GameViewModel.shareImage: ACTION_SEND in a chooser): here as text, the matchup with its score
 * once the game has started and the live status line when there is one.
 */
class ShareProvider(private val context: Context) {

    fun share(game: Game, homeTeamName: String, awayTeamName: String, status: String?) {
        val chooser = Intent.createChooser(shareIntent(game, homeTeamName, awayTeamName, status), null)
        context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The game as text for ACTION_SEND, e.g. "Ferncastle 62 @ Marrowfield 70 - Final". */
        fun shareIntent(game: Game, homeTeamName: String, awayTeamName: String, status: String?): Intent {
            val text = buildString {
                append(awayTeamName)
                if (game.hasStarted) append(' ').append(game.awayScore)
                append(" @ ").append(homeTeamName)
                if (game.hasStarted) append(' ').append(game.homeScore)
                if (!status.isNullOrBlank()) append(" - ").append(status)
            }
            return Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        }
    }
}
