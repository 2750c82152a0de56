/*
 * Holds one labeled table of per-player game stats: header names, optional away and home player
 * rows, and an optional order flag, all read from short JSON keys.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerGameStatSection(
  @Json(name = "l") val label: String,
  @Json(name = "h") val headers: List<String>,
  @Json(name = "ap") val awayPlayers: List<PlayerGameStats>?,
  @Json(name = "hp") val homePlayers: List<PlayerGameStats>?,
  @Json(name = "o") val orderPlayers: Int?
)
