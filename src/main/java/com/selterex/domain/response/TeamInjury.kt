/*
 * Pairs a required team id with a nullable list of RosterPlayer entries.
 */
package com.selterex.domain.response

import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamInjury(
    @Json(name = "t") val teamId: Int,
    @Json(name = "p") val players: List<RosterPlayer>?,
)
