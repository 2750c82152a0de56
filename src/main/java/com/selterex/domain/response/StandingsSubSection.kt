/*
 * Groups standings rows under one optional label; both fields are nullable.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsSubSection(
    @Json(name = "l") val label: String?,
    @Json(name = "r") val rows: List<StandingsRow>?,
)
