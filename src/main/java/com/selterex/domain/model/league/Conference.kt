/*
 * Conference record with short JSON keys; id, leagueId and name are required, shortName defaults
 * to empty, collegeDivision to null.
 */
package com.selterex.domain.model.league

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Conference(

    @Json(name = "id")
    val id: Int,

    @Json(name = "lid")
    val leagueId: Int,

    @Json(name = "n")
    val name: String,

    @Json(name = "sn")
    val shortName: String = "",

    @Json(name = "cd")
    val collegeDivision: CollegeDivision? = null,
)
