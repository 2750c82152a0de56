package app.display

import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GameStatus
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.sports.schedules.college.basketball.ncaa.R

// Extension forms of the built TeamHelpers.java statics, and Kotlin ports of the GameUiMappersKt.java
// statics, that WidgetViewModel imports as top-level functions.

fun Team.abbreviate6(): String = TeamHelpers.abbreviate6(this)

fun Team.rank(): Int? = TeamHelpers.rank(this)

fun getStatusStringRes(gameStatus: GameStatus): Int = when (gameStatus) {
    GameStatus.Scheduled -> R.string.game_status_scheduled
    GameStatus.Completed -> R.string.game_status_complete
    GameStatus.Postponed -> R.string.game_status_postponed
    GameStatus.Suspended -> R.string.game_status_suspended
    GameStatus.Delayed -> R.string.game_status_delayed
    GameStatus.Cancelled -> R.string.game_status_cancelled
    GameStatus.Forfeit -> R.string.game_status_forfeit
    else -> throw NoWhenBranchMatchedException()
}

/**
 * plainStatus skips the shootout and overtime final labels. Completed baseball games whose period
 * is not 9 append it, e.g. "Final/10".
 */
fun getStatusText(game: Game, resourceProvider: ResourceProvider, plainStatus: Boolean): String {
    val str = resourceProvider.getFormattedString(
        if (plainStatus) getStatusStringRes(game.status)
        else if (game.isFinalShootOut) R.string.game_status_final_so
        else if (game.isFinalOvertime) R.string.game_status_final_ot
        else getStatusStringRes(game.status)
    )
    val period = game.currentPeriod
    return if (League.isBaseball(game.leagueId) && game.isComplete && !plainStatus && period != null && period != 9) "$str/$period" else str
}
