/*
 * A labelled group of header strings and per-player stat rows, keyed l, h and p.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerSeasonStatsSection(
    @Json(name = "l") val label: String,
    @Json(name = "h") val headers: List<String>,
    @Json(name = "p") val stats: List<PlayerSeasonStats>,
)
