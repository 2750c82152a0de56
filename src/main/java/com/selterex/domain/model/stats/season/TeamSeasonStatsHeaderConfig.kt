/*
 * Decodes a per-view column override from JSON; every field is optional, and exclude and rowType
 * are read through the excluded and secondary extensions.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStatsHeaderConfig(
    @Json(name = "n") val label: String? = null,
    @Json(name = "e") internal val exclude: Int? = null,
    @Json(name = "t") internal val rowType: String? = null,
)
