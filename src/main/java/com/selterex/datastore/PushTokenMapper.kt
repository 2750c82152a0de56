/*
 * Reads the token and its retrieval time from one Preferences snapshot, using the keys on
 * PushTokenDataStore, and forwards the result to the collector.
 */
package com.selterex.datastore

import androidx.datastore.preferences.core.Preferences
import com.selterex.domain.model.push.PushToken
import kotlinx.coroutines.flow.FlowCollector

// Emits a PushToken when a token is stored, otherwise null.
internal class PushTokenMapper(
    private val flow: FlowCollector<PushToken?>,
    private val pushTokenDataStore: PushTokenDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val token = value[pushTokenDataStore.tokenKey]
        // Only the token decides between null and a PushToken. A token with no stored time gets
        // retrieved = 0L.
        val pushToken = if (token != null) {
            PushToken(
                token = token,
                retrieved = value[pushTokenDataStore.tokenRetrievedKey] ?: 0L
            )
        } else {
            null
        }
        flow.emit(pushToken)
    }

}
