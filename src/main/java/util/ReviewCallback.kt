package util

/**
 * The wait MainActivity gives the in-app review prompt before it shows the review dialog, so the
 * dialog does not cover the first screen while it appears.
 */
class ReviewCallback : TimeSpan {
    override fun toMillis(): Long = 5_000L
}
