package util

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logging for the activity, ads, consent and review code: java.util.logging records named after
 * the caller's class, which the app's root handler writes to logcat.
 */
object AdLogger {
    @JvmStatic
    fun log(tag: Any, message: String) {
        Logger.getLogger(tag.javaClass.simpleName).log(Level.INFO, message)
    }

    /** Lifecycle and other app events. */
    @JvmStatic
    fun logEvent(tag: Any, message: String) = log(tag, message)

    @JvmStatic
    fun logDebug(tag: Any, message: String) {
        Logger.getLogger(tag.javaClass.simpleName).log(Level.FINE, message)
    }

    @JvmStatic
    fun logError(tag: Any, message: String) {
        Logger.getLogger(tag.javaClass.simpleName).log(Level.SEVERE, message)
    }

    @JvmStatic
    fun logError(tag: Any, throwable: Throwable, message: String?) {
        Logger.getLogger(tag.javaClass.simpleName).log(Level.SEVERE, message ?: throwable.toString(), throwable)
    }
}
