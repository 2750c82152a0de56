/*
 * Holds a team id and its rank under the compact JSON keys "t" and "r".
 */
package com.selterex.domain.model.team

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rank(
    @Json(name = "t") val teamId: Int,
    @Json(name = "r") val rank: Int,
)
