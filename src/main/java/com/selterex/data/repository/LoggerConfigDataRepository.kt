package com.selterex.data.repository

import com.selterex.domain.model.config.LogConfig
import datasource.LogConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import repository.LoggerConfigRepository

class LoggerConfigDataRepository(private val logConfigDataSource: LogConfigDataSource) : LoggerConfigRepository {

    private val dispatcher = Dispatchers.IO
    /**
     * Blocks the constructing thread until the stored config is loaded.
     */
    var logConfig: LogConfig = runBlocking {
        logConfigDataSource.logConfig().first() ?: LogConfig()
    }
        private set

    /**
     * The in-memory copy changes at once, and persisting runs on IO without being awaited.
     */
    override fun saveDebugId(debugId: String) {
        logConfig = logConfig.copy(debugId = debugId)
        CoroutineScope(dispatcher).launch {
            logConfigDataSource.saveDebugId(debugId)
        }
    }
}
