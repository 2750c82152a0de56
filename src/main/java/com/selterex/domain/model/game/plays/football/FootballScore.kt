/*
 * Holds one scoring entry read from JSON, with short keys mapped to time, quarter, team and both
 * running scores; all properties are nullable and default to null when a key is missing.
 */
package com.selterex.domain.model.game.plays.football

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FootballScore(
    @Json(name = "t") val time: String? = null,
    @Json(name = "q") val quarter: Int? = null,
    @Json(name = "d") val description: String? = null,
    @Json(name = "ds") val driveSummary: String? = null,
    @Json(name = "st") val scoreType: FootballScoreType? = null,
    @Json(name = "tm") val teamId: Int? = null,
    @Json(name = "sh") val homeScore: Int? = null,
    @Json(name = "sa") val awayScore: Int? = null
)
