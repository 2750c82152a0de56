/*
 * Holds one pitcher's stat line as nullable strings, and a generated Moshi adapter reads and
 * writes each one under the short JSON key in its @Json annotation.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object that lacks any key still builds. The values
 * stay as text and are not parsed as numbers.
 */
@JsonClass(generateAdapter = true)
data class PitcherStats(
    @Json(name = "era")
    val era: String? = null,
    @Json(name = "ip")
    val inningsPitched: String? = null,
    @Json(name = "re")
    val record: String? = null,
    @Json(name = "h")
    val hits: String? = null,
    @Json(name = "r")
    val runs: String? = null,
    @Json(name = "hr")
    val homeRuns: String? = null,
    @Json(name = "bb")
    val walks: String? = null,
    @Json(name = "s")
    val strikeOuts: String? = null,
    @Json(name = "w")
    val whip: String? = null,
)
