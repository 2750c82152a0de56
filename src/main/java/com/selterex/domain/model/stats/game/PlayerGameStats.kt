/*
 * Pairs one roster player with that player's stat values as strings; both are required in JSON.
 */
package com.selterex.domain.model.stats.game

import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerGameStats(
  @Json(name = "p") val player: RosterPlayer,
  @Json(name = "s") val stats: List<String>
)
