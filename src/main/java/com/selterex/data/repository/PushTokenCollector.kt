package com.selterex.data.repository

import com.selterex.domain.model.push.PushToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only emits the push token if there is something to notify us about
 */
class PushTokenCollector(
    private val upstream: FlowCollector<Any?>,
    private val repository: AlarmDataRepository,
) : FlowCollector<PushToken> {
    override suspend fun emit(value: PushToken) {
        // Tokens arriving while no alarms exist are dropped, not queued. The check is made on each
        // emission.
        if (repository.alarms.values.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
