/*
 * Groups team stat rows under one label; both fields are required in JSON.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamGameStatsSection(
  @Json(name = "l") val label: String,
  @Json(name = "s") val stats: List<TeamGameStat>
)
