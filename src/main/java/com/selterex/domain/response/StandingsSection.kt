/*
 * Describes one section of a standings tab: a label, column headers, nested subsections of rows,
 * and optional integer conference, division and team-page values, all nullable.
 */
package com.selterex.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsSection(
    @Json(name = "l") val label: String?,
    @Json(name = "h") val sectionHeaders: List<String>?,
    @Json(name = "s") val subsections: List<StandingsSubSection>?,
    @Json(name = "c") val conferenceId: Int?,
    @Json(name = "d") val divisionId: Int?,
    @Json(name = "u") val teamPageIndicator: Int?,
)
