/*
 * One player's season stat values as strings, keyed by player index.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerSeasonStats(
    @Json(name = "i") val playerIndex: Int,
    @Json(name = "s") val stats: List<String>,
)
