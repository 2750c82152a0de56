package ac

import com.selterex.domain.ext.LogWarnRemote
import com.selterex.domain.log.LogLevel
import java.util.logging.Logger

/**
 * Logging from any object: a java.util.logging record named after the receiver's class, which the
 * app's root handler writes to logcat or forwards to its listeners.
 */
fun Any.logException(t: Throwable) {
    Logger.getLogger(javaClass.simpleName).log(LogLevel.ErrorRemote, null, t)
}

fun Any.logWarning(message: String) {
    Logger.getLogger(javaClass.simpleName).log(LogWarnRemote, message)
}

fun Any.logError(t: Throwable? = null, message: String? = null) {
    Logger.getLogger(javaClass.simpleName).log(LogLevel.ErrorRemote, message, t)
}
