/*
 * Carries a season stats payload: an optional date and an optional sections list, read from the
 * JSON keys dt and s.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStatsResponse(

    @Json(name = "dt")
    val date: String?,

    @Json(name = "s")
    val sections: List<TeamSeasonStatsSection>?,

)
