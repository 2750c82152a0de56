/*
 * Describes one leader category: its label, abbreviation, optional condition, and the ranked
 * PlayerLeader entries under key "p".
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlayerLeadersStat(
  @Json(name = "l") val label: String,
  @Json(name = "a") val abbreviation: String,
  @Json(name = "c") val condition: String? = null,
  @Json(name = "p") val players: List<PlayerLeader>,
)
