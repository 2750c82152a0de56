package com.selterex.domain.model.player.baseball

import com.squareup.moshi.Json

/**
 * A batter's stats, kept as received text; null when absent.
 */
data class BatterStats(
    @Json(name = "avg") val battingAverage: String? = null,
    @Json(name = "h") val hits: String? = null,
    @Json(name = "ab") val atBats: String? = null,
)
