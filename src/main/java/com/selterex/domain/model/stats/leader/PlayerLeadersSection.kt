/*
 * Groups a labelled list of leader stats under the keys "l" and "s"; both are required.
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlayerLeadersSection(
  @Json(name = "l") val label: String,
  @Json(name = "s") val stats: List<PlayerLeadersStat>,
)
