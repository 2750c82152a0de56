package formatter

import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.domain.model.game.plays.football.FootballPlay

object PlayPeriodLabels {
    /** "3rd & 7" for a play with a down, else null. */
    fun downAndDistance(play: FootballPlay): String? =
        play.down?.let { "${withOrdinalSuffix(it)} & ${play.yardsToGo ?: 0}" }
}
