/*
 * Serves player stat leaders for a college division, or for no division, as a flow of results
 * drawn from three layers in turn: an in-memory map behind a soft reference, JSON stored in the
 * cache data source, and the stats service. A value found in memory or on disk is emitted first.
 * The network is called only when no cached value exists or the division's recorded fetch time has
 * expired. A fresh response updates the fetch time and the memory map, is emitted, and is then
 * saved as JSON. Fetch times live only in memory, so a value read from disk after a restart is
 * always refetched.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import datasource.CacheDataSource
import com.selterex.network.service.PlayerStatsService
import logging.log
import util.CacheDuration
import util.CacheValidity
import util.Clock
import repository.PlayerStatLeadersRepository
import java.lang.ref.SoftReference
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PlayerStatLeadersDataRepository(
    private val playerStatsService: PlayerStatsService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: Serializer,
) : PlayerStatLeadersRepository {

    /**
     * The garbage collector may clear the whole map under memory pressure. When that happens, the
     * next write starts a new empty map.
     */
    private var memoryCache: SoftReference<MutableMap<String, PlayerStatLeaders>>? =
        null
    /** When each division's leaders were last fetched; a division never fetched counts as expired. */
    private val fetchTimes = mutableMapOf<String, Long>()
    private val cacheDuration = CacheDuration.minutes(5)

    /**
     * A null division gives "player_leaders"; a division whose key is "x" gives "player_leadersx".
     */
    private fun cacheKey(division: CollegeDivision?): String {
        return "player_leaders${division?.key ?: ""}"
    }

    override fun playerStatLeaders(collegeDivision: CollegeDivision?): Flow<Result<PlayerStatLeaders>> {
        // The memory value is read when the flow is created, not when it is collected
        val cachedValue = memoryCache?.get()?.get(cacheKey(collegeDivision))
        return flow {
            var emittedFromCache = false

            if (cachedValue != null) {
                log("emitting from memory...")
                emit(Result.success(cachedValue))
                emittedFromCache = true
            } else {
                log("not in memory...")
                val storedValue = serializer.fromJson(cacheDataSource.jsonFor(cacheKey(collegeDivision)), PlayerStatLeaders::class.java)
                if (storedValue != null) {
                    (memoryCache?.get() ?: mutableMapOf()).also { currentMap ->
                        currentMap[cacheKey(collegeDivision)] = storedValue
                        memoryCache = SoftReference(currentMap)
                    }
                    log("emitting from cache...")
                    emit(Result.success(storedValue))
                    emittedFromCache = true
                }
            }

            // Fetches when neither cache had a value, or when this division's last fetch is older
            // than five minutes; a stale cached value is emitted first, then the fresh one.
            val shouldFetchFromNetwork = !emittedFromCache || CacheValidity.isExpired(
                fetchTimes[cacheKey(collegeDivision)] ?: 0L,
                cacheDuration
            )
            if (shouldFetchFromNetwork) {
                log("fetching from network...")
                val response = playerStatsService.getPlayerStatLeaders(collegeDivision)
                if (response != null) {
                    // The time is recorded only on a non-null response, so a null response leaves
                    // the division expired and the next call retries.
                    fetchTimes[cacheKey(collegeDivision)] = Clock.now()
                    (memoryCache?.get() ?: mutableMapOf()).also { currentMap ->
                        currentMap[cacheKey(collegeDivision)] = response
                        memoryCache = SoftReference(currentMap)
                    }
                    log("emitting from network...")
                    emit(Result.success(response))
                    // The save happens after the emit, so a failure in serializing or saving
                    // reaches the catch below after the success was already delivered.
                    val serializedResponse = serializer.toJson(response, PlayerStatLeaders::class.java)
                    cacheDataSource.save(cacheKey(collegeDivision), serializedResponse)
                } else {
                    emit(Result.failure(SelteRexApiException("Error response was null")))
                }
            }
        }.catch {
            // This turns upstream exceptions from the disk read, deserialization, the service or
            // the save into a failure result.
            emit(Result.failure(it))
        }
    }
}
