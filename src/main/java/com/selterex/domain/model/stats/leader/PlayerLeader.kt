/*
 * Holds one ranked player entry in a leaders list, mapping single-letter JSON keys onto the Player
 * fields plus team id, stat value, rank and an optional player id.
 */
package com.selterex.domain.model.stats.leader

import com.selterex.domain.model.player.Player
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlayerLeader(
  @Json(name = "f") override val first: String,
  @Json(name = "l") override val last: String,
  @Json(name = "p") override val position: String? = null,
  @Json(name = "j") override val jersey: String? = null,
  @Json(name = "t") val teamId: Int,
  @Json(name = "s") val stat: String,
  @Json(name = "r") val rank: String,
  @Json(name = "i") val playerId: String?,
) : Player
