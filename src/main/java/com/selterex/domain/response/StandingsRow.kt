/*
 * Holds one team's standings row: single-letter JSON keys map to the fields, and only teamId is
 * non-null.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsRow(
    @Json(name = "t") val teamId: Int,
    @Json(name = "d") val data: List<String>?,
    @Json(name = "r") val rank: String?,
    @Json(name = "e") val extra: String?,
    @Json(name = "h") val highlightIndicator: Int?,
)
