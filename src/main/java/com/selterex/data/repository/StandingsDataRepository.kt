/*
 * Serves standings as a flow that first emits a local copy, then the server's copy. saveStandings
 * keeps the list both in memory, behind a soft reference, and as JSON under "standings2".
 */
package com.selterex.data.repository

import com.selterex.data.serialization.Serializer
import com.selterex.domain.response.StandingsTab
import datasource.CacheDataSource
import kotlinx.coroutines.flow.Flow
import com.selterex.network.service.StandingsApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import repository.StandingsRepository
import java.lang.ref.SoftReference
import com.selterex.domain.usecase.StandingsProvider

class StandingsDataRepository(
    private val database: CacheDataSource,
    val networkCache: StandingsApi,
    val serializer: Serializer,
) : StandingsRepository, StandingsProvider {
    private val version: Int = 1
    /**
     * The garbage collector may clear this, and standings() then reads the JSON instead.
     */
    private var cachedStandings: SoftReference<List<StandingsTab>?> = SoftReference(null)

    override suspend fun saveStandings(standings: List<StandingsTab>) {
        // An empty list is neither cached nor saved, so earlier standings stay.
        if(standings.isEmpty()) return
        cachedStandings = SoftReference(standings)

        return database.save(
            "standings2",
            serializer.toJsonList(standings, arrayOf(StandingsTab::class.java))
        )
    }

    override fun standings(): Flow<List<StandingsTab>?> {
        // The cache is read when standings() is called, not when the flow is collected.
        val cachedItems = cachedStandings.get()
        // Any exception becomes one null emission and ends the flow.
        return flow {
            // Memory, else the stored copy, first; then the server's standings, which are saved.
            (cachedItems ?: serializer.fromJsonList<StandingsTab>(database.jsonFor("standings2"), arrayOf(StandingsTab::class.java)))
                ?.let { emit(it) }
            // A null response, or null tabs, adds no second emission.
            networkCache.getStandings()?.standingsTabs?.let { standings ->
                saveStandings(standings)
                emit(standings)
            }
        }.catch<List<StandingsTab>?> { emit(null) }
    }
}
