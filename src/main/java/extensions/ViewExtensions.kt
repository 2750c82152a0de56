package extensions

import android.os.SystemClock
import android.view.View
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.domain.model.game.plays.baseball.Inning

/*
 * Helpers of the View game and team screens, named as those files import them.
 */

/** "Top 3rd" or "Bot 3rd". */
fun Inning.toDisplayString(): String = (if (bottom) "Bot " else "Top ") + withOrdinalSuffix(number)

/** Runs [action] on a click, ignoring clicks that come within 600 ms of the last one. */
fun View.clickWithDebounce(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 600) {
            last = now
            action(it)
        }
    }
}
