package com.selterex.domain.model.news

/**
 * Groups league and team news lists, each defaulting to empty.
 */
data class NewsItems(
    val leagueNews: List<NewsItem> = emptyList(),
    val teamNews: List<NewsItem> = emptyList()
)
