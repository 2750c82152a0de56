/*
 * Holds one game play read from short JSON keys; every property is nullable and defaults to null,
 * except period, which defaults to 0.
 */
package com.selterex.domain.model.game.plays

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this annotation to PlayJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Play(
        @Json(name = "tm") val teamId: Int? = null,
        @Json(name = "t") val time: String? = null,
        @Json(name = "d") val description: String? = null,
        @Json(name = "e") val event: String? = null,
        @Json(name = "f") val flag: String? = null,
        @Json(name = "p") val period: Int? = 0,
        @Json(name = "a") val awayScore: Int? = null,
        @Json(name = "h") val homeScore: Int? = null
)
