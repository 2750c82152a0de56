/*
 * Holds four required string lists that Moshi reads and writes as one JSON object.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Waterfalls(
    val news: List<String>,
    val schedule: List<String>,
    val banner: List<String>,
    val interstitial: List<String>
)
