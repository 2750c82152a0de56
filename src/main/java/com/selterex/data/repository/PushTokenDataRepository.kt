/*
 * Keeps the current push token in a state flow that two sources update: a background collector
 * copies each value the data source emits, and saveToken sets it directly. fetchToken asks the
 * provider for a token and hands any non-null result to saveToken. saveToken stamps the token with
 * the current time, publishes it and then persists it. Any failure raised during fetchToken is
 * logged and not rethrown.
 */
package com.selterex.data.repository

import com.selterex.domain.model.push.PushToken
import com.selterex.domain.model.push.PushTokenProvider
import datasource.PushTokenDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.log
import ac.logError
import repository.PushTokenRepository

internal class PushTokenDataRepository(
    backgroundScope: CoroutineScope,
    private val pushTokenDataSource: PushTokenDataSource,
    private val tokenProvider: PushTokenProvider,
) : PushTokenRepository {

    /**
     * Holds null until the data source emits or a token is saved.
     */
    private val mutableToken = MutableStateFlow<PushToken?>(null)
    override val token: StateFlow<PushToken?> = mutableToken.asStateFlow()

    init {
        backgroundScope.launch {
            // Runs for the life of the background scope, so later changes in the data source
            // overwrite any value set here.
            pushTokenDataSource.pushToken().collect { token ->
                mutableToken.value = token
            }
        }
    }

    override suspend fun fetchToken() {
        try {
            // A null token ends the fetch without changing the published value.
            val token = tokenProvider.fetchPushToken() ?: return
            saveToken(token)
        } catch (e: Throwable) {
            // Provider and save failures are swallowed here, but saveToken called on its own lets
            // them reach its caller.
            logError(e, null)
        }
    }

    override suspend fun saveToken(token: String) {
        val pushToken = PushToken(token, System.currentTimeMillis())
        // Published before persisting, so collectors see the new token even if saving fails.
        mutableToken.value = pushToken
        log("Push Token: $token")
        pushTokenDataSource.save(pushToken)
    }
}
