package logging

import java.util.logging.Level
import java.util.logging.Logger

/**
 * The app's own log lines: java.util.logging records named after the caller's class, which the
 * root handler set up in SelteRex.onCreate forwards.
 */
object AppLog {
    fun info(caller: Any, message: String) {
        Logger.getLogger(caller.javaClass.simpleName).log(Level.INFO, message)
    }

    fun debug(caller: Any, message: String) {
        Logger.getLogger(caller.javaClass.simpleName).log(Level.FINE, message)
    }
}
