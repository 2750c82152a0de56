/*
 * Holds team and league news lists, each null when absent from the JSON.
 */
package com.selterex.domain.response

import com.selterex.domain.model.news.NewsItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsResponse(
    val team: List<NewsItem>? = null,
    val league: List<NewsItem>? = null,
)
