/*
 * Persists a push token and the time it was retrieved in a preferences DataStore named "push", and
 * exposes the stored value as a Flow. save writes the token and its retrieval time in one
 * DataStore edit, so the two are committed together. pushToken wraps the store's data in a Flow
 * that passes each collector, together with this store, to PushTokenMapper.
 */
package com.selterex.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selterex.domain.model.push.PushToken
import datasource.PushTokenDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PushTokenDataStore(
    private val context: Context
) : PushTokenDataSource {

    /**
     * Disk reads and writes are moved onto the IO dispatcher so callers may suspend from the main
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Both methods reach the same "push" preferences file through this extension.
     */
    private val Context.dataStore by preferencesDataStore(name = "push")

    /**
     * Internal rather than private, so other classes in the module can name the same entries.
     */
    internal val tokenKey = stringPreferencesKey("token")
    internal val tokenRetrievedKey = longPreferencesKey("token-retrieved")

    /**
     * Only creating the Flow runs on the dispatcher; each collection follows the stored token
     * through PushTokenMapper.
     */
    override suspend fun pushToken(): Flow<PushToken?> = withContext(dispatcher) {
        // Every collect starts a fresh collection of the store's data, so each collector gets the
        // current preferences and then each later change.
        object : Flow<PushToken?> {
            override suspend fun collect(collector: FlowCollector<PushToken?>) {
                context.dataStore.data.collect(PushTokenMapper(collector, this@PushTokenDataStore))
            }
        }
    }

    override suspend fun save(token: PushToken) {
        withContext(dispatcher) {
            context.dataStore.edit { prefs ->
                prefs[tokenKey] = token.token
                // The time the token was retrieved, so callers can tell how old it is.
                prefs[tokenRetrievedKey] = token.retrieved
            }
        }
    }
}
