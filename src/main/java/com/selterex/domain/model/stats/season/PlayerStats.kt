/*
 * Season stats payload for one team: an optional roster and depth chart, stat sections, an injury
 * flag, and a raw stat type code that seasonStatType turns into a SeasonStatType.
 */
package com.selterex.domain.model.stats.season

import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerStats(
    @Json(name = "t") val teamId: Int,
    @Json(name = "r") val roster: List<RosterPlayer>? = null,
    @Json(name = "s") val sections: List<PlayerSeasonStatsSection> = emptyList(),
    @Json(name = "d") val depthChart: List<DepthChartPosition>? = null,
    @Json(name = "in") val hasInjuryData: Boolean = false,
    @param:Json(name = "y") internal val statType: String? = null,
)
