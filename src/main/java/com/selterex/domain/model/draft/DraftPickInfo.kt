/*
 * Holds a pick's optional picture link and summary, each keyed by one letter in JSON.
 */
package com.selterex.domain.model.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraftPickInfo(
    @Json(name = "p") val pictureUrl: String? = null,
    @Json(name = "s") val summary: String? = null,
)
