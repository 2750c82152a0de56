/*
 * Serves team season stats for a division as a flow of Results, drawing on three sources in order:
 * a softly held in-memory map, then persisted JSON, then the network. A memory hit skips the
 * persisted lookup, and each source that yields data emits its own success. Network data replaces
 * the entry in both caches. The network is skipped only when cached data was emitted and the last
 * fetch has not expired. Any exception thrown during collection is emitted as a failure instead of
 * ending the flow with an error.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.selterex.network.service.TeamStatsService
import datasource.CacheDataSource
import logging.log
import util.CacheDuration
import util.CacheValidity
import util.Clock
import java.lang.ref.SoftReference
import repository.TeamSeasonStatsRepository

class TeamSeasonStatsDataRepository(
    private val teamStatsService: TeamStatsService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: Serializer
) : TeamSeasonStatsRepository {

    /**
     * Stays zero until a network call returns non-empty sections. It is one field shared by all
     * divisions, so a fetch for one division also restarts the expiry for every other key.
     */
    private var lastFetchTime: Long = 0L
    private val cacheMaxAge: CacheDuration = CacheDuration.minutes(10)
    /**
     * The garbage collector may clear the whole map under memory pressure, so each write first
     * checks for a cleared map and rebuilds it with just that entry.
     */
    private var cache: SoftReference<MutableMap<String, List<TeamSeasonStatsSection>>>? = null

    override fun teamSeasonStats(
        collegeDivision: CollegeDivision?
    ): Flow<Result<List<TeamSeasonStatsSection>>> {
        // The in-memory value is taken when the flow is created, not when it is collected.
        val memoryStats: List<TeamSeasonStatsSection>? =
            cache?.get()?.get(buildCacheKey(collegeDivision))
        return flow {
            // Set by either cache hit. While false, the network is always tried; once true, it is
            // tried only after expiry.
            var emittingFromCache = false
            memoryStats?.let {
                log(this@TeamSeasonStatsDataRepository, "emitting from memory...")
                emittingFromCache = true
                emit(Result.success(memoryStats))
            } ?: run {
                log(this@TeamSeasonStatsDataRepository, "not in memory...")
            }
            if (!emittingFromCache) {
                // If fromJsonList returns null, nothing is emitted here, and the network step
                // below runs.
                serializer.fromJsonList<TeamSeasonStatsSection>(
                    json = cacheDataSource.jsonFor(key = buildCacheKey(collegeDivision)),
                    classes = arrayOf(TeamSeasonStatsSection::class.java)
                )?.let { stats ->
                    if (cache == null || cache?.get() == null) {
                        cache =
                            SoftReference(mutableMapOf(buildCacheKey(collegeDivision) to stats))
                    } else {
                        cache?.get()?.put(buildCacheKey(collegeDivision), stats)
                    }
                    log(this@TeamSeasonStatsDataRepository, "emitting from cache...")
                    emittingFromCache = true
                    emit(Result.success(stats))
                }
            }
            // Cached data is refreshed from the network only once it has expired.
            if (!emittingFromCache || CacheValidity.isExpired(lastFetchTime, cacheMaxAge)) {
                log(this@TeamSeasonStatsDataRepository, "fetching from network...")
                teamStatsService.getTeamSeasonStats(
                    collegeDivision = collegeDivision
                )?.let { response ->
                    when {
                        // Null or empty sections are reported as a parse failure. lastFetchTime is
                        // left unchanged, so the cache still counts as expired next time.
                        !response.sections.isNullOrEmpty() -> {
                            lastFetchTime = Clock.now()
                            response.sections
                        }
                        else -> null
                    }?.let { stats ->
                        if (cache == null || cache?.get() == null) {
                            cache =
                                SoftReference(mutableMapOf(buildCacheKey(collegeDivision) to stats))
                        } else {
                            cache?.get()?.put(buildCacheKey(collegeDivision), stats)
                        }
                        log(this@TeamSeasonStatsDataRepository, "emitting from network...")
                        emit(Result.success(stats))
                        // The save runs after the emit, so collectors get network data first. If
                        // the save throws, catch adds a failure after that success.
                        cacheDataSource.save(
                            key = buildCacheKey(collegeDivision),
                            json = serializer.toJsonList(
                                list = stats,
                                classes = arrayOf(TeamSeasonStatsSection::class.java)
                            )
                        )
                    } ?: run {
                        emit(Result.failure(SelteRexApiException("Error parsing response")))
                    }
                } ?: run {
                    // This failure can follow an earlier cache success, so one collection may emit
                    // both.
                    emit(Result.failure(SelteRexApiException("Error response was null")))
                }
            }
        }.catch { ex ->
            emit(Result.failure(ex))
        }
    }

    /**
     * Concatenates a fixed prefix with the division key, so a null division yields the bare
     * prefix.
     */
    private fun buildCacheKey(
        collegeDivision: CollegeDivision?,
    ): String = StringBuilder().append("team_season_stats").append(collegeDivision?.key ?: "")
        .toString()
}
