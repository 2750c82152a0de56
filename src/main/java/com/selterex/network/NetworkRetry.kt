package com.selterex.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import com.selterex.domain.ext.LogWarnRemote
import com.selterex.domain.log.LogLevel
import java.util.logging.Logger

/**
 * Runs [block] on [dispatcher], retrying failed calls up to [retry] extra times (at most six attempts in total),
 * waiting `attempt * retryDelay` ms before each retry. Returns the response body, or null when all attempts
 * fail, the failure is not retryable or the scope is no longer active.
 */
internal suspend fun <T> networkRetry(
    retry: Int,
    dispatcher: CoroutineDispatcher,
    retryDelay: Long = 1000L,
    block: suspend () -> Response<T>,
): T? = withContext(dispatcher) {
    // Attempts are retry + 1, capped at six: retry 3 gives four attempts, retry 10 gives six, and
    // a negative retry gives none, so the result is null.
    repeat((retry + 1).coerceAtMost(6)) { attempt ->
        if (attempt > 0) delay(attempt * retryDelay)
        // Checked after each wait so that a scope cancelled during the delay makes no further
        // call.
        if (!isActive) return@withContext null

        try {
            val response = block()
            // A successful response is returned even when its body is null; it is not retried.
            if (response.isSuccessful) return@withContext response.body()
            if (!response.code().isRetryable()) {
                retryLog.log(LogWarnRemote, "networkRetry call failed, not retrying code: ${response.code()}")
                return@withContext null
            }
        } catch (ex: Throwable) {
            retryLog.log(LogLevel.ErrorRemote, "networkRetry call failed, attempt: $attempt", ex)
            // Exceptions other than HttpException, such as I/O failures, are always retried.
            if (ex is HttpException && !ex.code().isRetryable()) {
                return@withContext null
            }
        }
    }

    // Reached only when every attempt failed with a retryable code or exception.
    null
}

private val retryLog: Logger = Logger.getLogger("NetworkRetry")

// Timeouts, conflicts, misdirected/too-early requests, rate limiting and server errors are worth retrying.
private fun Int.isRetryable(): Boolean = this in arrayOf(408, 409, 421, 425, 429) || this in 500..599
