/*
 * Keeps the debug id in its own Preferences DataStore file named logConfig and exposes it as a
 * Flow of LogConfig that emits again after each change. Reads wrap the DataStore stream so that
 * LogConfigMapper builds one LogConfig per snapshot. The only write replaces the debug id.
 */
package com.selterex.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selterex.domain.model.config.LogConfig
import datasource.LogConfigDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class LogConfigDataStore(
    private val context: Context
) : LogConfigDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val Context.dataStore by preferencesDataStore("logConfig")

    internal val debugIdKey  = stringPreferencesKey("debugId")

    /**
     * withContext covers only creating the Flow; the file is read when the Flow is collected.
     */
    override suspend fun logConfig(): Flow<LogConfig?> = withContext(dispatcher) {
        context.readLogConfig()
    }

    override suspend fun saveDebugId(debugId: String) = withContext(dispatcher) {
        context.writeDebugId(debugId)
    }

    // Each collection reads the stored preferences and maps them through LogConfigMapper.
    private fun Context.readLogConfig(): Flow<LogConfig?> = object : Flow<LogConfig?> {
        override suspend fun collect(collector: FlowCollector<LogConfig?>) {
            dataStore.data.collect(LogConfigMapper(collector, this@LogConfigDataStore))
        }
    }

    private suspend fun Context.writeDebugId(debugId: String) {
        dataStore.edit {
            // debugId is non-null, so this always overwrites the key and never clears it.
            it[debugIdKey] = debugId
        }
    }

}
