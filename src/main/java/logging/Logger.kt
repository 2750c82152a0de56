package logging

/**
 * The logger the View screens and their view models are given: debug lines through [log] (DataLog)
 * and errors through util.Logger, both java.util.logging records that the app's root handler writes.
 */
class Logger {
    fun log(message: String) = log(this, message)

    fun error(t: Throwable) = util.Logger.error(this, t, t.message ?: t.toString())
}
