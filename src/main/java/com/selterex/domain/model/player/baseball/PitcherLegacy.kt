/*
 * An older pitcher shape serialized by Moshi under short keys. Every property is optional and
 * nullable; teamId is an integer, and the statistics are kept as strings.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PitcherLegacy(
    @Json(name = "n") val name: String? = null,
    @Json(name = "j") val number: String? = null,
    @Json(name = "p") val position: String? = null,
    @Json(name = "l") val leaguePlayerId: String? = null,
    @Json(name = "t") val teamId: Int? = null,
    @Json(name = "era") val era: String? = null,
    @Json(name = "ip") val inningsPitched: String? = null,
    @Json(name = "r") val record: String? = null,
    @Json(name = "er") val earnedRuns: String? = null,
)
