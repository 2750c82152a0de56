package util

import java.util.concurrent.TimeUnit

/** A length of time given in whole days. */
class Days(private val days: Int) : TimeSpan {
    override fun toMillis(): Long = TimeUnit.DAYS.toMillis(days.toLong())
}
