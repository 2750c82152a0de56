/*
 * Holds one baseball batter as a Player, with required first and last names and optional position,
 * jersey, stats and batting side under short JSON keys.
 */
package com.selterex.domain.model.player.baseball

import com.selterex.domain.model.player.Player
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Batter(
    @Json(name = "f") override val first: String,
    @Json(name = "l") override val last: String,
    @Json(name = "p") override val position: String? = null,
    @Json(name = "j") override val jersey: String? = null,
    @Json(name = "bs") val stats: BatterStats? = null,
    @Json(name = "bh") val battingSide: String? = null,
) : Player
