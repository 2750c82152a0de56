/*
 * Holds the server time and standings tabs; serverTime must always be passed, though it may be
 * null.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsResponse(
    // the time from the server
    @Json(name = "dt") val serverTime: String?,
    @Json(name = "t") val standingsTabs: List<StandingsTab>? = null,
)
