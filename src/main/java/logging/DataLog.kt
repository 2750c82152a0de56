package logging

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Debug logging from any object: a java.util.logging record named after the receiver's class, which
 * the app's root handler writes to logcat.
 */
fun Any.log(message: String) {
    Logger.getLogger(javaClass.simpleName).log(Level.FINE, message)
}

@JvmName("logTagged")
fun log(tag: Any, message: String) = tag.log(message)
