/*
 * Holds a team id plus money line, spread and spread odds kept as strings, each under a short JSON
 * key and null by default.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamOdds(
    @Json(name = "i") val teamId: Int? = null,
    @Json(name = "m") val moneyLine: String? = null,
    @Json(name = "s") val spread: String? = null,
    @Json(name = "so") val spreadOdds: String? = null,
)
