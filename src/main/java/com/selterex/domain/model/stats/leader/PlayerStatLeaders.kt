/*
 * Leader sections read from JSON keys dt, s and y; sections is required, while an absent y gives a
 * null statType.
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerStatLeaders(
    @Json(name = "dt")
    val date: String?,
    @Json(name = "s")
    val sections: List<PlayerLeadersSection>,
    @Json(name = "y")
    val statType: String? = null
)
