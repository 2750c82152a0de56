/*
 * Holds one team's standings figures as fifteen optional properties that Moshi maps to short JSON
 * keys; every property defaults to null, so any key may be absent.
 */
package com.selterex.domain.model.team

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamRecord(
    @Json(name = "r") val record: String? = null,
    @Json(name = "p") val preseasonRecord: String? = null,
    @Json(name = "h") val homeRecord: String? = null,
    @Json(name = "a") val awayRecord: String? = null,
    @Json(name = "n") val neutralRecord: String? = null,
    @Json(name = "l") val lastRecord: String? = null,
    @Json(name = "s") val streak: String? = null,
    @Json(name = "rc") val conferenceRecord: String? = null,
    @Json(name = "rk") val rank: Int? = null,
    @Json(name = "rb") val rankPrevious: String? = null,
    @Json(name = "rp") val rankPoints: Int? = null,
    @Json(name = "d") val rankDivision: Int? = null,
    @Json(name = "c") val rankConference: Int? = null,
    @Json(name = "rs") val seriesRecords: Map<String, String>? = null,
    @Json(name = "g") val gamesPlayed: Int? = null,
)
