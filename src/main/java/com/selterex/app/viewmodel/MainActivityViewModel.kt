/*
 * Runs on each resume: it refreshes push notification state, then checks the config. When the
 * config is enabled, not suppressed and its stored timestamp is older than the threshold, it waits
 * six seconds and signals resumeEventsFlow.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.o_2
import androidx.lifecycle.viewModelScope
import com.selterex.app.notification.PushNotificationServiceManager
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.x0_2
import timing.Durations

class MainActivityViewModel(
    private val pushNotificationServiceManager: PushNotificationServiceManager,
    private val appConfigProvider: AppConfigProvider,
) : ViewModel(), o_2 {

    private val resumeEvents = MutableSharedFlow<Unit>()
    val resumeEventsFlow = resumeEvents.asSharedFlow()

    /**
     * Kept as a Durations value and converted with Durations.toMillis at each comparison.
     */
    private val thresholdMinutes = Durations.interval(5)

    fun onResume() {
        viewModelScope.launch(x0_2.b()) {
            pushNotificationServiceManager.refresh()
            // Emit only once the threshold has passed since the stored timestamp
            if (
                !appConfigProvider.isSuppressed() &&
                appConfigProvider.isEnabled() &&
                System.currentTimeMillis() - appConfigProvider.lastTimestamp() > Durations.toMillis(thresholdMinutes)
            ) {
                // Six-second pause before the signal. The flow has no replay, so a signal emitted
                // with no collector is lost.
                delay(6_000)
                resumeEvents.emit(Unit)
            }
        }
    }

    fun clearAppConfig() {
        appConfigProvider.clear()
    }
}
