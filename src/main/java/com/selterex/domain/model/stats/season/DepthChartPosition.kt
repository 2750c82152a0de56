/*
 * One depth chart slot mapped from JSON keys l, s and r; roster indexes default to empty.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepthChartPosition(
    @Json(name = "l") val label: String,
    @Json(name = "s") val position: String,
    @Json(name = "r") val rosterIndexes: List<Int> = emptyList(),
)
