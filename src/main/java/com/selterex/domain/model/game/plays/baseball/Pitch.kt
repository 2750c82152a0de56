/*
 * Holds one pitch: its result, header and description text, speed in mph, and the ball and strike
 * counts. Any field may be null.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pitch(
    @Json(name = "r")
    val result: PitchResult?,
    @Json(name = "h")
    val header: String?,
    @Json(name = "d")
    val description: String?,
    @Json(name = "m")
    val mph: Float?,
    @Json(name = "b")
    val balls: Int?,
    @Json(name = "s")
    val strikes: Int?
)
