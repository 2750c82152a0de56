/*
 * Holds the list of Ad entries that WaterfallJsonAdapter reads and writes under the name ads.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Waterfall(
    val ads: List<Ad>,
)
