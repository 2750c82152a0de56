package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.data.serialization.Serializer
import com.selterex.network.service.InjuryService
import datasource.CacheDataSource
import com.selterex.domain.model.schedule.ScheduleWeek
import repository.InjuryRepository
import repository.LeagueRepository
import com.selterex.domain.response.TeamInjury
import util.CacheDuration
import util.CacheValidity
import util.Clock
import logging.log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class InjuryDataRepository(
    private val injuryService: InjuryService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: Serializer,
    private val leagueRepository: LeagueRepository
) : InjuryRepository {

    // injuries currently in memory mapped to their respective game week
    private var injuriesByWeek: MutableMap<ScheduleWeek, List<TeamInjury>> = mutableMapOf()

    // reference time for cache expiry. Initialized to the current time, so injuries that exist in memory or cache
    // are used without going to the network until cacheAgeLimit has passed since then
    private var lastFetchTime = Clock.now()

    // age after which data from memory or cache is refreshed from the network
    private val cacheAgeLimit = CacheDuration.days(5)

    private fun buildCacheKey(week: ScheduleWeek): String {
        // Throws when no league is loaded; keying by season keeps the same week of different
        // seasons apart.
        return "teamInjuries-${leagueRepository.getLeague()!!.season}-${week.weekId}"

    }

    override fun injuries(week: ScheduleWeek): Flow<Result<List<TeamInjury>>> {
        // the in-memory value is taken when the flow is created, not when it is collected
        val valueFromMemory = injuriesByWeek[week]
        return flow {
            // emit what's in the memory/cache to start
            var didEmit = false
            valueFromMemory?.let {
                log(this@InjuryDataRepository, "emitting from memory...")
                didEmit = true
                emit(Result.success(it))
            } ?: run {
                log(this@InjuryDataRepository, "not in memory...")
                val cacheKey = buildCacheKey(week)
                // A missing entry or JSON that fails to parse falls through to the network fetch.
                cacheDataSource.jsonFor(cacheKey)?.let { jsonResponse ->
                    val items = serializer.fromJsonList<TeamInjury>(jsonResponse, arrayOf(TeamInjury::class.java))
                    if (items != null) {
                        injuriesByWeek[week] = items
                        didEmit = true
                        log(this@InjuryDataRepository, "emitting from cache...")
                        emit(Result.success(items))
                    }
                }
            }

            // Otherwise the network result follows any memory or cache emission, so a collector
            // can see two values, or a success then a failure.
            if (didEmit && !CacheValidity.isExpired(lastFetchTime, cacheAgeLimit)) {
                // don't bother hitting the network if we used cached data,
                // and that cached data was valid by our standards
                return@flow
            }

            // go out to the network from here on to fill in the data we
            // had not in memory / cache, or that we did and we want fresher data
            log(this@InjuryDataRepository, "fetching from network...")
            val response = injuryService.injuries(week)
                ?: run {
                    emit(Result.failure(SelteRexApiException("Error response was null")))
                    return@flow
                }
            val injuries = response.teamInjuries
                ?: run {
                    emit(Result.failure(SelteRexApiException("Error parsing response")))
                    return@flow
                }

            // Memory is updated before emitting; the cache write comes after, so it is skipped if
            // the collector stops after this value.
            injuriesByWeek[week] = injuries
            lastFetchTime = Clock.now()
            log(this@InjuryDataRepository, "emitting from network...")
            emit(Result.success(injuries))

            // save in cache
            val json = serializer.toJsonList(injuries, arrayOf(TeamInjury::class.java))
            // When serialization fails, only the in-memory copy is kept.
            if (json != null) {
                cacheDataSource.save(buildCacheKey(week), json)
            }
        }.catch {
            emit(Result.failure(it))
        }
    }
}
