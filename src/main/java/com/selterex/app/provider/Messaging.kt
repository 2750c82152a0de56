/*
 * Funnels snackbar messages from any caller into one shared flow that the UI collects. The offline
 * notice is throttled by a timestamp, so it shows at most once per cooldown while the device stays
 * disconnected. The other methods emit without any check.
 */
package com.selterex.app.provider

import androidx.compose.material.SnackbarDuration
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import util.CacheDuration
import util.CacheValidity
import util.Clock

class Messaging(
    private val connectivityObserver: ConnectivityObserver,
    private val resources: ResourceProvider
) {

    /**
     * With no replay or buffer, emit suspends until the collectors take the message, and a message
     * emitted while nothing collects is dropped.
     */
    private val snackbarEvents = MutableSharedFlow<SnackbarMessage>()
    val snackbars: SharedFlow<SnackbarMessage> = snackbarEvents.asSharedFlow()

    /**
     * This is updated only when an offline message is emitted, so the cooldown counts from the
     * last notice shown, not from the last check.
     */
    private var lastOfflineCheck = Clock.initialTime()
    private val offlineCooldown = CacheDuration.of(1)

    suspend fun checkNotifyOfflineMessage() {
        if (!connectivityObserver.isCurrentlyConnected() &&
            CacheValidity.hasElapsed(lastOfflineCheck, offlineCooldown)
        ) {
            lastOfflineCheck = Clock.currentTime()
            snackbarEvents.emit(
                SnackbarMessage(
                    message = resources.getString(R.string.no_internet_connection),
                    duration = SnackbarDuration.Long,
                    actionText = resources.getString(R.string.dismiss),
                    onDismissed = {}
                )
            )
        }
    }

    suspend fun showResource(resource: Int) {
        snackbarEvents.emit(SnackbarMessage(resources.getString(resource)))
    }

    suspend fun showSnackbar(snackbarState: SnackbarMessage) {
        snackbarEvents.emit(snackbarState)
    }

    suspend fun showMessage(message: String) {
        snackbarEvents.emit(SnackbarMessage(message))
    }
}
