package com.selterex.app.provider

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.selterex.app.notification.PushNotificationServiceProvider
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.PushTokenRepository
import repository.pushToken

/**
 * Registers for the process lifecycle so that every foreground start clears the notifications
 * shown.
 */
class PushConfiguration(
    private val scope: CoroutineScope,
    private val pushTokenRepository: PushTokenRepository,
    private val appConfigProvider: AppConfigProvider,
    private val pushNotificationServiceProvider: PushNotificationServiceProvider
): DefaultLifecycleObserver {
    fun syncPushToken() {
        // observe the process lifecycle with this instance
        ProcessLifecycleOwner.get().lifecycle.a(this)
        // Syncs only when push is enabled and the stored token is valid; the sync runs later on
        // scope, after this returns.
        if (!appConfigProvider.isPushDisabled() && pushToken(pushTokenRepository).isTokenValid()) {
            scope.launch {
                pushTokenRepository.syncToken()
            }
        }
    }
    override fun onStart(owner: LifecycleOwner) {
        pushNotificationServiceProvider.cancelAll()
    }
}
