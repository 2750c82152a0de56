/*
 * Holds one news entry for Moshi to decode; every property is nullable and defaults to null, so
 * any JSON field may be absent.
 */
package com.selterex.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class NewsItem(
    @Json(name = "img")
    val img: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "summary")
    val summary: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "by")
    val by: String? = null,

    @Json(name = "date")
    val date: Instant? = null,
)
