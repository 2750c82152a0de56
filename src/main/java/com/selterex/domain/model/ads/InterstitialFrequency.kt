/*
 * Interstitial minute counts as read from JSON, under keys i and r.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialFrequency(
    @Json(name = "i") val initialMinutes: Int,
    @Json(name = "r") val repeatMinutes: Int
)
