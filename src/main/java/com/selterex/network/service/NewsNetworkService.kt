/*
 * Fetches news on the injected dispatcher, which is IO by default, and returns the response body,
 * which can be null.
 */
package com.selterex.network.service

import com.selterex.domain.response.NewsResponse
import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NewsService {

    override suspend fun getNews(
        favoriteTeamIds: Set<Int>?,
    ): NewsResponse? =
        withContext(dispatcher) {
            // A null set sends null, and ids {3, 7} are sent as "3,7".
            apiService.fetchNews(favoriteTeamIds?.joinToString(",")).body()
        }
}
