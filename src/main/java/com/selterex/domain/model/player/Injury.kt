/*
 * Describes an injury read from the short JSON keys s, p and d; every field is nullable and
 * defaults to null.
 */
package com.selterex.domain.model.player

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Injury(
    @Json(name = "s")
    val status: InjuryStatus? = null,

    @Json(name = "p")
    val practice: InjuryPractice? = null,

    @Json(name = "d")
    val description: String? = null
)
