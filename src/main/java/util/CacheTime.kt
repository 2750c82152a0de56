package util

/**
 * Wall-clock time in milliseconds, as the data layer's in-memory caches record their last fetch.
 */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}

/**
 * How long a fetched value stays fresh.
 */
class CacheDuration private constructor(val millis: Long) {
    companion object {
        fun minutes(minutes: Long) = CacheDuration(minutes * 60_000L)
        fun days(days: Long) = CacheDuration(days * 86_400_000L)
    }
}

object CacheValidity {
    /** True once more than [duration] has passed since [fetchedAt] (milliseconds, see [Clock]). */
    fun isExpired(fetchedAt: Long, duration: CacheDuration): Boolean =
        Clock.now() - fetchedAt > duration.millis
}
