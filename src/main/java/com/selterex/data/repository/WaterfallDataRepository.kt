/*
 * Keeps the current ad waterfalls in a state flow that starts from built-in lists, is replaced by
 * the cached copy once the launched load finishes, and is overwritten and persisted by each save.
 * Loading and saving share the "waterfalls5" cache key, so a saved value is what the next instance
 * loads.
 */
package com.selterex.data.repository

import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.ads.Waterfalls
import datasource.CacheDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.log
import repository.WaterfallRepository

class WaterfallDataRepository(
    scope: CoroutineScope,
    private val database: CacheDataSource,
    private val serializer: Serializer,
) : WaterfallRepository {

    /**
     * These defaults stay in effect until the cache load completes, or for good if nothing is
     * cached or the deserializer returns null.
     */
    private val waterfallsState = MutableStateFlow(
        Waterfalls(
            listOf(
                "amr",
                "nbr",
                "aml",
                "amn",
                "nb",
                "am",
                "bf"
            ),
            listOf(
                "aml",
                "amn",
                "nb",
                "am",
                "bf"
            ),
            listOf(
                "nb",
                "am",
                "az",
                "bf"
            ),
            listOf(
                "ami",
                "nba",
                "azi",
            ),
        )
    )

    override val waterfalls = waterfallsState.asStateFlow()

    init {
        // Replace the built-in defaults with the cached waterfalls, if any
        scope.launch { fromCache()?.let { waterfallsState.value = it } }
    }

    private suspend fun fromCache(): Waterfalls? {
        return database.jsonFor("waterfalls5")?.let { json ->
            serializer.fromJson(json, Waterfalls::class.java)
        }
    }

    override suspend fun saveWaterfalls(waterfalls: Waterfalls) {
        log("saveWaterfalls: $waterfalls")
        waterfallsState.value = waterfalls
        // The state is updated before serializing, so subscribers see the new value even when
        // toJson returns null and nothing is written.
        serializer.toJson(waterfalls, Waterfalls::class.java)?.let {
            database.save("waterfalls5", it)
        }
    }
}
