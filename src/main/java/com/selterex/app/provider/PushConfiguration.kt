/*
 * Refreshes the saved push token when it is missing, blank or older than 28 days, and clears all
 * shown push notifications whenever the app process starts. refreshPushToken first adds this
 * instance as a process lifecycle observer, so onStart runs on later process starts. It then
 * checks the token only once the config has an install date, and leaves the fetch to a coroutine
 * on the injected scope.
 */
package com.selterex.app.provider

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.selterex.app.notification.PushNotificationServiceProvider
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.selterex.domain.ext.isInPast
import java.time.Instant
import java.util.concurrent.TimeUnit
import repository.PushTokenRepository

class PushConfiguration(
    private val scope: CoroutineScope,
    private val pushTokenRepository: PushTokenRepository,
    private val appConfigProvider: AppConfigProvider,
    private val pushNotificationServiceProvider: PushNotificationServiceProvider
): DefaultLifecycleObserver {
    fun refreshPushToken() {
        // observe the process lifecycle with this instance
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Before an install date is recorded, no token check or fetch happens, though the observer
        // is still added.
        if (appConfigProvider.getConfig().appInstalledDate != null) {
            val savedToken = pushTokenRepository.token.value
            // A missing or blank token, or one retrieved over 28 days ago, is fetched again; the
            // fetch runs later on scope, after this returns.
            val isExpired = savedToken == null || savedToken.token.isBlank() ||
                Instant.ofEpochMilli(savedToken.retrieved).plusMillis(TimeUnit.DAYS.toMillis(28)).isInPast()
            if (isExpired) {
                scope.launch {
                    pushTokenRepository.fetchToken()
                }
            }
        }
    }
    /**
     * Runs on each process start once refreshPushToken has added the observer.
     */
    override fun onStart(owner: LifecycleOwner) {
        pushNotificationServiceProvider.cancelAll()
    }
}
