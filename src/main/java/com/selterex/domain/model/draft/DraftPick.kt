/*
 * Models one draft pick as a Moshi JSON class whose short wire keys map to readable properties;
 * round, pick numbers and team are required, and everything else defaults to null.
 */
package com.selterex.domain.model.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent optional keys keep their null defaults, while a missing required key such as "t" makes
 * Moshi reject the object.
 */
@JsonClass(generateAdapter = true)
data class DraftPick(
    @Json(name = "r") val round: Int,
    @Json(name = "rp") val roundPick: Int,
    @Json(name = "op") val overallPick: Int,
    @Json(name = "t") val teamId: Int,
    @Json(name = "ft") val fromTeamId: Int? = null,
    @Json(name = "fn") val firstName: String? = null,
    @Json(name = "ln") val lastName: String? = null,
    @Json(name = "p") val position: String? = null,
    @Json(name = "s") val school: String? = null,
    @Json(name = "y") val year: String? = null,
    @Json(name = "h2") val height: String? = null,
    @Json(name = "w2") val weight: String? = null,
    @Json(name = "ht") val homeTown: String? = null,
    @Json(name = "h") val collegeYear: String? = null,
    @Json(name = "tr") val timeRemaining: Int? = null,
    @Json(name = "pi") val pickIn: Boolean? = null,
    @Json(name = "i") val info: DraftPickInfo? = null,
)
