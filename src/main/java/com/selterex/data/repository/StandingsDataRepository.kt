package com.selterex.data.repository

import com.selterex.data.serialization.Serializer
import com.selterex.domain.response.StandingsTab
import datasource.CacheDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import network.NetworkCache
import repository.StandingsRepository
import java.lang.ref.SoftReference

class StandingsDataRepository(
    private val database: CacheDataSource,
    val networkCache: NetworkCache,
    val serializer: Serializer,
) : StandingsRepository {
    private val version: Int = 1
    /**
     * The garbage collector may clear this under memory pressure; get() then returns null.
     */
    private var cachedStandings: SoftReference<List<StandingsTab>?> = SoftReference(null)

    override suspend fun saveStandings(standings: List<StandingsTab>) {
        // An empty list returns early, leaving both the in-memory copy and the stored copy
        // unchanged.
        if(standings.isEmpty()) return
        cachedStandings = SoftReference(standings)

        return database.save(
            "standings2",
            serializer.toJsonList(standings, StandingsTab::class.java)
        )
    }

    override fun standings(): Flow<List<StandingsTab>?> {
        return networkCacheFlow(
            cachedItems = cachedStandings.get(),
        ).catch { emit(null) }
    }
}
