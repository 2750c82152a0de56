package com.selterex.app.ui.fragments

/** The two news lists NewsViewModel publishes, with their ad rows: the league's and the favourite teams'. */
data class NewsListState(
    val leagueItems: List<NewsFragment.ListItem>,
    val teamItems: List<NewsFragment.ListItem>,
)
