/*
 * Holds a required label and abbreviation, three optional TeamSeasonStatsHeaderConfig values and
 * an internal order string, each read from a one-letter JSON key by a generated Moshi adapter.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStatsBaseConfig(
    @Json(name = "n")
    val label: String,
    @Json(name = "a")
    val abbreviation: String,
    @Json(name = "s")
    val statsConfig: TeamSeasonStatsHeaderConfig?,
    @Json(name = "m")
    val matchupConfig: TeamSeasonStatsHeaderConfig?,
    @Json(name = "l")
    val leaderConfig: TeamSeasonStatsHeaderConfig?,
    @Json(name = "o")
    internal val order: String?
)
