/*
 * Holds the logging configuration in memory, read once and synchronously at construction. A debug
 * id change updates the in-memory copy at once and is persisted later on the IO dispatcher.
 */
package com.selterex.data.repository

import com.selterex.domain.model.config.LogConfig
import datasource.LogConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.LoggerConfigRepository

class LoggerConfigDataRepository(private val logConfigDataSource: LogConfigDataSource) : LoggerConfigRepository {

    private val dispatcher = Dispatchers.IO
    private val saveMutex = Mutex()
    @Volatile
    var logConfig: LogConfig = runBlocking {
        logConfigDataSource.logConfig().first() ?: LogConfig()
    }
        private set

    override fun saveDebugId(debugId: String) {
        // Readers see the new id immediately, before the background save runs.
        logConfig = logConfig.copy(debugId = debugId)
        CoroutineScope(dispatcher).launch {
            saveMutex.withLock {
                // Under the mutex a save is skipped when a later call has already replaced the id,
                // so an older id cannot overwrite a newer one.
                if (logConfig.debugId == debugId) logConfigDataSource.saveDebugId(debugId)
            }
        }
    }
}
