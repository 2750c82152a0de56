/*
 * Holds an inning's number, bottom flag, plays, team id and home and away scores. Missing keys
 * take the declared defaults: 0, false or null.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inning(
    @Json(name = "i")
    val number: Int = 0,
    @Json(name = "b")
    val bottom: Boolean = false,
    @Json(name = "p")
    val plays: List<BaseballPlay>? = null,
    @Json(name = "t")
    val teamId: Int? = null,
    @Json(name = "h")
    val homeScore: Int? = null,
    @Json(name = "a")
    val awayScore: Int? = null
)
