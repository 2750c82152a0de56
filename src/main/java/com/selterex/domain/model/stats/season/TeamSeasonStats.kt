/*
 * Carries one team's season figures from one-letter JSON keys: a required team id and stats list,
 * plus an internal statType string and optional opponent lists.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStats(
    @Json(name = "t")
    val teamId: Int,
    @Json(name = "y")
    internal val statType: String?,
    @Json(name = "s")
    val stats: List<String>,
    @Json(name = "o")
    val opponentStats: List<String>?,
    @Json(name = "r")
    val ranks: List<Int>?,
    @Json(name = "q")
    val opponentRanks: List<Int>?
)
