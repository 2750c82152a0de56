package util

/** A length of time, as the number of milliseconds it spans. */
interface TimeSpan {
    fun toMillis(): Long
}
