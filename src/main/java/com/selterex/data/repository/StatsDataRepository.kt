/*
 * Keeps league stats in a StateFlow backed by one JSON cache entry: the flow is seeded from that
 * entry on first read, refreshStats fetches from the service only when stats are missing or stale,
 * and cacheStats pushes the new value to observers before writing it back under the same key.
 */
package com.selterex.data.repository

import com.selterex.domain.response.StatsData
import util.AppConfigProvider
import util.Clock
import util.TimeUtils
import repository.StatsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import cache.CacheDataSource
import serialization.JsonSerializer
import api.StatsService

class StatsDataRepository(
    private val statsService: StatsService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: JsonSerializer,
    private val logger: Logger
) : StatsRepository {

    private val cacheTtl = AppConfigProvider.cacheTtlDefaultLong(30)

    // Seeded synchronously from the cached JSON on first access.
    private val statsFlow by lazy {
        MutableStateFlow(
            runBlocking {
                cacheDataSource.get("stats_data")?.let {
                    serializer.fromJson(json = it, type = StatsData::class.java)
                }
            }
        )
    }

    override val stats: StateFlow<StatsData?> by lazy {
        statsFlow.asStateFlow()
    }

    /**
     * Starts at construction, so a value seeded from the cache is not refetched until the TTL has
     * passed since the repository was created.
     */
    private var lastFetchTime: Long = Clock.now()

    private fun shouldRefresh() =
        stats.value == null || TimeUtils.isExpired(lastFetchTime, cacheTtl)

    override suspend fun refreshStats(leagueId: Int) {
        withContext(Dispatchers.IO) {
            if (!shouldRefresh()) return@withContext

            kotlin.runCatching {
                val response = statsService.getStats(leagueId)
                // Set before the null check, so a null response still delays the next fetch until
                // the TTL expires; a thrown error leaves it unchanged.
                lastFetchTime = Clock.currentTime()
                response?.let { cacheStats(it.withTopStats()) }
            }.onFailure {
                logger.error(it)
            }
        }
    }

    suspend fun cacheStats(stats: StatsData?) {
        statsFlow.value = stats
        cacheDataSource.put(
            key = "stats_data",
            value = serializer.toJson(value = stats, type = StatsData::class.java),
        )
    }
}
