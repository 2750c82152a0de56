/*
 * Keeps league standings and polls as observable state flows backed by a string cache, and
 * refreshes them from a remote service when stale. Each flow is built lazily on first access from
 * its deserialized cache entry, falling back to an empty list or map. A refresh logs and drops
 * fetch failures, then sends non-null parts through saveStandings and savePolls, which update the
 * flow and the cache together.
 */
package com.selterex.data.repository

import com.selterex.domain.model.poll.PollContainer
import com.selterex.domain.model.standings.Standings
import com.selterex.domain.model.team.Rank
import d9.Date
import d9.Days
import d9.isMoreThan
import e9.Logger
import f9.PollsRepository
import f9.StandingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import w8.CacheDataSource
import x8.JsonSerializer
import y8.StandingsAndPollsService

class StandingsAndPollsDataRepository(
    private val cacheDataSource: CacheDataSource,
    private val standingsAndPollsService: StandingsAndPollsService,
    private val serializer: JsonSerializer,
    private val logger: Logger,
) : StandingsRepository, PollsRepository {
    private val staleThreshold = Days(1)
    /**
     * Held only in memory, so each new instance starts from Date.initial() whatever the cache
     * holds.
     */
    private var lastRefreshTime = Date.initial()

    private val standingsFlow: MutableStateFlow<List<Standings>> by lazy {
        // runBlocking makes the first read of standings, including the one in isStale, block its
        // thread until the cache read ends.
        MutableStateFlow(runBlocking {
            val standingsString = cacheDataSource.get("standings")

            standingsString?.let {
                serializer.deserializeList(standingsString, Standings::class.java)
            } ?: listOf()
        })
    }
    override val standings: StateFlow<List<Standings>> by lazy { standingsFlow.asStateFlow() }

    // Stale when nothing is loaded yet or the last refresh is older than the threshold.
    private fun isStale(): Boolean {
        return standings.value.isEmpty() || lastRefreshTime.isMoreThan(staleThreshold)
    }

    private val pollsFlow: MutableStateFlow<Map<String, List<Rank>>> by lazy {
        val polls = runBlocking {
            cacheDataSource.get("polls2")?.let { string ->
                serializer.deserialize(string, PollContainer::class.java)?.polls
            } ?: mapOf()
        }

        MutableStateFlow(polls)
    }
    override val polls: StateFlow<Map<String, List<Rank>>> by lazy {
        pollsFlow.asStateFlow()
    }

    override suspend fun saveStandings(standings: List<Standings>) {
        // An empty list is ignored, keeping earlier standings in both the flow and the cache.
        if (standings.isNotEmpty()) {
            standingsFlow.value = standings
            cacheDataSource.put("standings", serializer.serializeList(standings, Standings::class.java))
        }
    }
    
    override suspend fun refreshStandingsAndPolls(leagueId: Int) {
        withContext(Dispatchers.IO) {
            if (!isStale()) return@withContext

            val standingsAndPolls = try {
                standingsAndPollsService.fetchStandingsAndPolls(leagueId)
            } catch (error: Throwable) {
                logger.error(error)
                return@withContext
            }

            // Set even when the response or its standings is null, but empty standings keep
            // isStale true, so the next call fetches again.
            lastRefreshTime = Date.now()
            standingsAndPolls?.let {
                standingsAndPolls.standings?.let { standings ->
                    saveStandings(standings)
                }
                standingsAndPolls.polls?.let { polls ->
                    savePolls(polls)
                }
            }
        }
    }

    override suspend fun savePolls(polls: Map<String, List<Rank>>) {
        if (polls.isNotEmpty()) {
            pollsFlow.value = polls
            // Wrapped in PollContainer to match how pollsFlow reads this entry back.
            cacheDataSource.put("polls2", serializer.serialize(PollContainer(polls), PollContainer::class.java))
        }
    }
}
