package com.selterex.domain.model.game

/**
 * The live status of a game in progress; each sport has its own implementation.
 */
interface LiveStatus {
    val time: String?
    val period: Int?
    val periodDisplay: String?
    val flag: String?
    val lastPlay: String?
    val delayDescription: String?
    val highlight: String?
    val powerPlayDescription: String?
    val hasLimitedCoverage: Boolean

    /** Before the first period has begun (no period yet, or period 0). */
    val isPregame: Boolean get() = (period ?: 0) == 0

    /** The break between halves: the feed then shows "Halftime" as the period display. */
    val isHalftime: Boolean get() = periodDisplay.equals("Halftime", ignoreCase = true)
}
