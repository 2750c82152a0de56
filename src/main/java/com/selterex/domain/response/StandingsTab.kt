/*
 * Top-level standings tab: a label, column headers, a list of sections and a legend string, all
 * nullable.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsTab(
    @Json(name = "l") val label: String?,
    @Json(name = "h") val headers: List<String>?,
    @Json(name = "s") val sections: List<StandingsSection>?,
    @Json(name = "e") val legend: String?,
)
