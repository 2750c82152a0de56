/*
 * Game states, read and written by Moshi's built-in enum adapter through their lowercase @Json
 * names; an unknown name fails to parse.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GameStatus {
    @Json(name = "scheduled") Scheduled,
    @Json(name = "completed") Completed,
    @Json(name = "postponed") Postponed,
    @Json(name = "suspended") Suspended,
    @Json(name = "delayed") Delayed,
    @Json(name = "cancelled") Cancelled,
    @Json(name = "forfeit") Forfeit,
}
