/*
 * Holds an injury report: a date string under "dt" and team injuries under "i", both nullable.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InjuryResponse(
    @Json(name = "dt") val date: String?,
    @Json(name = "i") val teamInjuries: List<TeamInjury>?,
)
