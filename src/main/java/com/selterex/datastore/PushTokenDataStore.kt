package com.selterex.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selterex.domain.model.push.PushToken
import datasource.PushTokenDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PushTokenDataStore(
    private val context: Context
) : PushTokenDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Stored in the preference file named "push"; renaming it leaves previously saved tokens
     * unread.
     */
    private val Context.dataStore by preferencesDataStore(name = "push")

    private val tokenKey = stringPreferencesKey("token")
    private val tokenRetrievedKey = booleanPreferencesKey("token-retrieved")

    /**
     * first() takes one snapshot of the stored values rather than following later changes.
     */
    override suspend fun pushToken(): PushTokenResponse = withContext(dispatcher) {
        context.dataStore.data.map { prefs ->
            val token = prefs[tokenKey]
            // A blank stored string reads back as no token, matching save writing "" for a null
            // one.
            val pushToken = PushToken(token.takeUnless { it.isNullOrBlank() })
            val tokenRetrieved = prefs[tokenRetrievedKey] ?: false
            PushTokenResponse(pushToken, tokenRetrieved)
        }.first()
    }

    override suspend fun save(token: PushToken) {
        withContext(dispatcher) {
            context.dataStore.edit { prefs ->
                prefs[tokenKey] = token.token.orEmpty()
                // Set on every save, even with a null token, so it separates "saved nothing" from
                // "never saved".
                prefs[tokenRetrievedKey] = true
            }
        }
    }
}
