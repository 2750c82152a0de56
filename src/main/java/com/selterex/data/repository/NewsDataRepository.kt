/*
 * Serves news as a flow of results. Items held in memory are emitted first, and the network is
 * asked when nothing is held or a minute has passed since the last fetch. Null responses and
 * thrown errors both reach the collector as failed results.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.domain.model.news.NewsItems
import com.selterex.network.service.NewsService
import logging.log
import repository.NewsRepository
import util.CacheDuration
import util.CacheValidity
import util.Clock
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.selterex.domain.usecase.NewsProvider

class NewsDataRepository(
    private val newsService: NewsService,
) : NewsRepository, NewsProvider {

    /**
     * Set at construction, so held items count as fresh for a minute from then until a fetch
     * updates it.
     */
    private var lastFetchTime: Long = Clock.now()
    private val cacheDuration = CacheDuration.minutes(1)

    /**
     * The runtime may clear this under memory pressure, which makes the next call fetch again.
     */
    private var cachedItems = SoftReference<NewsItems?>(null)

    override fun news(favoriteTeamIds: Set<Int>): Flow<Result<NewsItems>> {
        // Read when news() is called, not when the flow is collected.
        val valueFromMemory = cachedItems.get()

        return flow {
            var emittedFromMemory = false
            if (valueFromMemory != null) {
                log("emitting from memory...")
                emit(Result.success(valueFromMemory))
                emittedFromMemory = true
            } else {
                log("not in memory...")
            }

            // Go to the network only when nothing came from memory or the cache has expired.
            if (!emittedFromMemory || CacheValidity.isExpired(lastFetchTime, cacheDuration)) {
                log("fetching from network...")
                val response = newsService.getNews(favoriteTeamIds)
                // Ends the flow with one failure and leaves the held items and the fetch time
                // unchanged.
                if (response == null) {
                    emit(Result.failure(SelteRexApiException("Error response was null")))
                    return@flow
                }
                val items = NewsItems(
                    response.league ?: emptyList(),
                    response.team ?: emptyList(),
                )
                cachedItems = SoftReference(items)
                lastFetchTime = Clock.now()
                log("emitting from network...")
                emit(Result.success(items))
            }
        }.catch {
            // Turns exceptions from upstream, such as from getNews, into a failed result, so
            // collection ends without throwing.
            emit(Result.failure(it))
        }
    }

}
