package util

import com.selterex.domain.log.LogLevel
import java.util.logging.Logger as JulLogger

/**
 * Error logging for the data layer: a java.util.logging record named after the caller's class, which
 * the app's root handler writes to logcat or forwards to its listeners.
 */
object Logger {
    fun error(tag: Any, t: Throwable, message: String) {
        JulLogger.getLogger(tag.javaClass.simpleName).log(LogLevel.ErrorRemote, message, t)
    }

    fun warn(tag: Any, t: Throwable, message: String) {
        JulLogger.getLogger(tag.javaClass.simpleName).log(java.util.logging.Level.WARNING, message, t)
    }

    fun warn(tag: Any, message: String) {
        JulLogger.getLogger(tag.javaClass.simpleName).log(java.util.logging.Level.WARNING, message)
    }

    fun info(tag: Any, message: String) {
        JulLogger.getLogger(tag.javaClass.simpleName).log(java.util.logging.Level.INFO, message)
    }

    fun debug(tag: Any, message: String) {
        JulLogger.getLogger(tag.javaClass.simpleName).log(java.util.logging.Level.FINE, message)
    }
}

fun Any.debug(message: String) = Logger.debug(this, message)

fun Any.error(t: Throwable, message: String) = Logger.error(this, t, message)

fun Any.warn(t: Throwable) = Logger.warn(this, t, t.toString())
