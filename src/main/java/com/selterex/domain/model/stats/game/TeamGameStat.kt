/*
 * Holds one team stat row: a label, home and away values as text, and optional order and row-type
 * codes.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamGameStat(
  @Json(name = "l") val label: String,
  @Json(name = "h") val homeValue: String,
  @Json(name = "a") val awayValue: String,
  @Json(name = "o") internal val orderStr: String?,
  @Json(name = "t") internal val rowType: String?
)
