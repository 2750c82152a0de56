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
}
