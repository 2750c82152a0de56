/*
 * Maps each Preferences snapshot to a LogConfig holding the stored debug id and emits it. Before
 * any id is saved it still emits a LogConfig, with debugId null.
 */
package com.selterex.datastore

import androidx.datastore.preferences.core.Preferences
import com.selterex.domain.model.config.LogConfig
import kotlinx.coroutines.flow.FlowCollector

// Turns each preferences snapshot into a LogConfig and passes it downstream.
internal class LogConfigMapper(
    private val flow: FlowCollector<LogConfig?>,
    private val logConfigDataStore: LogConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val logConfig = LogConfig(
            debugId = value[logConfigDataStore.debugIdKey]
        )
        flow.emit(logConfig)
    }

}
