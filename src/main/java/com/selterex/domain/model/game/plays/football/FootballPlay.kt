/*
 * Holds one football play read from JSON whose short keys the Json annotations map to properties;
 * every property is nullable and defaults to null, so a missing key leaves its property null.
 */
package com.selterex.domain.model.game.plays.football

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FootballPlay(
    @Json(name = "t") val time: String? = null,
    @Json(name = "q") val quarter: Int? = null,
    @Json(name = "y") val yardLine: String? = null,
    @Json(name = "dw") val down: Int? = null,
    @Json(name = "tg") val yardsToGo: Int? = null,
    @Json(name = "d") val description: String? = null,
    @Json(name = "su") val summary: String? = null,
    @Json(name = "sp") val scoringPlay: Boolean? = null,
    @Json(name = "st") val scoreType: FootballScoreType? = null,
    @Json(name = "ie") val isEvent: Boolean? = null
)
