/*
 * Holds one named section of season stats: per-team stats, their config entries and optional
 * minimum and maximum float lists, read from short JSON keys.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStatsSection(

    @Json(name = "c")
    val name: String,

    @Json(name = "h")
    internal val config: List<TeamSeasonStatsBaseConfig>,

    @Json(name = "s")
    val teamStats: List<TeamSeasonStats>,

    @Json(name = "m")
    val minimums: List<Float>?,

    @Json(name = "x")
    val maximums: List<Float>?,

)
