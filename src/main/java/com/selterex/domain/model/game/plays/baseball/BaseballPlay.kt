/*
 * Holds one baseball play read from short JSON keys; every property is nullable and defaults to
 * null, except isScore, a non-null Boolean read from sp that defaults to false.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseballPlay(
        @Json(name = "d") val description: String? = null,
        @Json(name = "e") val event: String? = null,
        @Json(name = "o") val outs: Int? = null,
        @Json(name = "op") val outOnPlay: Int? = null,
        @Json(name = "sp") val isScore: Boolean = false,
        @Json(name = "t") val teamId: Int? = null,
        @Json(name = "a") val awayScore: Int? = null,
        @Json(name = "h") val homeScore: Int? = null
)
