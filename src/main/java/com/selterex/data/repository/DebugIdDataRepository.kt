/*
 * Caches the debug id in memory and reads the first emitted log config only while the cache is
 * null or blank. Saving updates both the cache and the data source.
 */
package com.selterex.data.repository

import datasource.LogConfigDataSource
import kotlinx.coroutines.flow.first

class DebugIdDataRepository(
    private val logConfigDataSource: LogConfigDataSource,
) {

    private var debugId: String? = null

    suspend fun debugId(): String? {
        // If the config or its id is null, the cache stays empty, so the next call reads again.
        if (debugId.isNullOrBlank()) {
            debugId = logConfigDataSource.logConfig().first()?.debugId
        }
        return debugId
    }

    suspend fun saveDebugId(debugId: String) {
        this.debugId = debugId
        logConfigDataSource.saveDebugId(debugId)
    }
}
