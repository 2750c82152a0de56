package com.selterex.network.service

import com.selterex.domain.response.NewsResponse

/** News (`GET /req/news`). Implemented by [NewsNetworkService]. */
interface NewsService {
    /** [favoriteTeamIds] pick the team news; null asks for none. Null when unsuccessful. */
    suspend fun getNews(favoriteTeamIds: Set<Int>?): NewsResponse?
}
