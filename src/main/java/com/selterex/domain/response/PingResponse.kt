package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "dt" gives "", and a missing "ns" gives false.
 */
@JsonClass(generateAdapter = true)
data class PingResponse(
    // the time from the server
    @Json(name = "dt") val serverTime: String = "",
    // true if a new season is available
    @Json(name = "ns") val newSeasonAvailable: Boolean = false,
)
