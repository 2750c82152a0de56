package format

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.selterex.domain.model.player.Player
import com.selterex.domain.model.player.firstInitialLast
import com.selterex.domain.model.team.Team

/*
 * Player and team texts of the View game screen's tables, named as those files import them.
 */

/** The team's colour (its hex code), grey when the code can't be read. */
fun teamColor(team: Team, context: Context): Int =
    runCatching { Color.parseColor("#" + team.colorHexCode.removePrefix("#")) }.getOrDefault(Color.GRAY)

/** "J.Smith G": the player's name with the position in [color]. */
fun Player.formatPlayer(color: Int): CharSequence {
    val text = SpannableStringBuilder(firstInitialLast)
    position?.takeIf { it.isNotBlank() }?.let {
        val start = text.length + 1
        text.append(' ').append(it)
        text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

fun formatPitcher(pitcher: Player, color: Int): CharSequence = pitcher.formatPlayer(color)

fun formatBatter(batter: Player, color: Int): CharSequence = batter.formatPlayer(color)
