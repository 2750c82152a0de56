package com.selterex.domain.model.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An ad network's keys; every key is optional.
 */
@JsonClass(generateAdapter = true)
data class AdKey(
    @Json(name = "k") val publisherKey: String? = null,
    @Json(name = "c") val altKey: String? = null,
    @Json(name = "b") val bannerKey: String? = null,
    @Json(name = "r") val rectangleKey: String? = null,
    @Json(name = "n") val nativeKey: String? = null,
)
