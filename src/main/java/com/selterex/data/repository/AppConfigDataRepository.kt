/*
 * Caches the app config in memory, loading it once from the data source at construction, and
 * persists changes in the background.
 */
package com.selterex.data.repository

import datasource.AppConfigDataSource
import com.selterex.domain.model.config.AppConfig
import kotlinx.coroutines.flow.first
import repository.AppConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppConfigDataRepository(
    private val appConfigDataSource: AppConfigDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppConfigRepository {

    private val saveMutex = Mutex()

    @Volatile
    private var appConfig: AppConfig? = runBlocking {
        appConfigDataSource.appConfig().first()
    }

    override fun saveAppConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
        // Launches in a fresh scope, so the call returns before the write completes.
        CoroutineScope(dispatcher).launch {
            saveMutex.withLock {
                // Saves whatever is cached when the lock is acquired, so queued saves write the
                // newest config.
                appConfigDataSource.saveAppConfig(this@AppConfigDataRepository.appConfig ?: appConfig)
            }
        }
    }

    override fun getAppConfig(): AppConfig? {
        return appConfig
    }
}
