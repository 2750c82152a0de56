/*
 * Serves a team's season player stats as a flow of results, checking up to three sources in order:
 * a softly held in-memory map, a JSON disk cache read through the serializer, and the network
 * service. A memory or disk hit is emitted first, and the network is skipped only when something
 * was emitted and the team's last accepted fetch is within the ten-minute age. Accepted network
 * results go to memory and disk and are emitted, so a collector may get a cached value and then a
 * fresh one or a failure.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.stats.season.PlayerStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.selterex.network.service.PlayerStatsService
import datasource.CacheDataSource
import logging.log
import repository.PlayerStatsRepository
import util.CacheDuration
import util.CacheValidity
import util.Clock
import java.lang.ref.SoftReference

/**
 * Implementation of the PlayerStatsRepository interface.
 */
internal class PlayerStatsDataRepository(
    private val playerStatsService: PlayerStatsService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: Serializer
) : PlayerStatsRepository {

    // Held softly so the in-memory values can be reclaimed under memory pressure.
    private var memoryCache: SoftReference<MutableMap<Int, PlayerStats>>? = null
    private val cacheMaxAge = CacheDuration.minutes(10)
    /**
     * Times of accepted network fetches, keyed by team id. The map lives only in memory, so a new
     * instance starts empty and its first request for each team reaches the network even when
     * memory or disk supplied a value.
     */
    private val fetchTimes: MutableMap<Int, Long> = mutableMapOf()

    override fun playerStats(teamId: Int, leagueId: Int): Flow<Result<PlayerStats>> {
        // This is read when playerStats is called, not when the flow is collected, so the flow
        // uses the memory state from call time.
        val fromMemory = memoryCache?.get()?.get(teamId)
        return flow<Result<PlayerStats>> {
            var emitted = false
            fromMemory?.let {
                log("emitting from memory...")
                emit(Result.success(it))
                emitted = true
            } ?: let {
                log("not in memory...")
                val cachedValue = serializer.fromJson(
                    cacheDataSource.jsonFor(cacheKey(teamId)),
                    PlayerStats::class.java
                )
                // A disk hit is copied into the memory map so that later calls on this instance
                // are served from memory.
                cachedValue?.let {
                    (memoryCache?.get())?.let {
                        // Add to the existing map; a new map is only created when the
                        // soft reference has been cleared.
                        it[teamId] = cachedValue
                    } ?: let {
                        memoryCache = SoftReference(mutableMapOf(teamId to cachedValue))
                    }
                    log("emitting from cache...")
                    emit(Result.success(it))
                    emitted = true
                }
            }

            // Don't fetch from network if local cache is updated
            if (emitted && cacheValid(fetchTimes[teamId])) {
                return@flow
            } else {
                // This branch runs when nothing was emitted, or when the team's last fetch time is
                // missing or older than cacheMaxAge.
                log("fetching from network...")
                playerStatsService.getPlayerSeasonStats(teamId)?.let { result ->
                    // Only a response with a non-empty roster is accepted and timestamped
                    val playerStats = result.takeIf {
                        result.roster?.isNotEmpty() == true
                    }?.also {
                        fetchTimes[teamId] = Clock.now()
                    }
                    playerStats?.let {
                        (memoryCache?.get())?.let { cache ->
                            cache[teamId] = it
                        } ?: run {
                            memoryCache = SoftReference(mutableMapOf(teamId to it))
                        }
                        log("emitting from network...")
                        emit(Result.success(it))
                        // The disk write runs only after emit returns, that is, after the
                        // collector has handled the value.
                        cacheDataSource.save(cacheKey(teamId), serializer.toJson(it, PlayerStats::class.java))
                    } ?: let {
                        // This failure, and the one for a null response, may follow an earlier
                        // cached success in the same flow.
                        emit(Result.failure(SelteRexApiException("Error parsing response")))
                    }
                } ?: let {
                    emit(Result.failure(SelteRexApiException("Error response was null")))
                }
            }
        }.catch { throwable ->
            emit(Result.failure(throwable))
        }
    }

    /**
     * The team id is appended with no separator, so team 42 maps to "player_stats42".
     */
    private fun cacheKey(teamId: Int) = "player_stats$teamId"

    /**
     * A null time means no accepted network fetch on this instance and counts as invalid;
     * otherwise CacheValidity decides against the ten-minute age.
     */
    private fun cacheValid(clock: Long?): Boolean {
        clock?.let {
            return !CacheValidity.isExpired(it, cacheMaxAge)
        } ?: let {
            return false
        }
    }
}
