package com.selterex.app.provider

import androidx.compose.material3.SnackbarDuration
import com.selterex.app.compose.screen.ads.isStale
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Pushes snackbar messages to collectors of messageFlow; only the offline notice is rate limited
 * (Kotlin port of OfflineMessaging.java).
 */
class OfflineMessaging(
    private val connectivityObserver: ConnectivityObserver,
    private val resources: ResourceProvider
) {
    private val messageChannel = MutableSharedFlow<SnackbarState>()
    val messageFlow: SharedFlow<SnackbarState> = messageChannel.asSharedFlow()

    private var lastNotifyTime = 0L
    private val notifyInterval = 1

    suspend fun checkNotifyOfflineMessage() {
        // Nothing is emitted while online, or while the last notice is younger than notifyInterval
        // minutes. lastNotifyTime starts at 0 before any notice.
        if (connectivityObserver.isCurrentlyConnected || !isStale(notifyInterval, lastNotifyTime)) return
        // The time is recorded before emitting, so a suspended or cancelled emit still counts as a
        // notice and holds off repeats.
        lastNotifyTime = System.currentTimeMillis()
        messageChannel.emit(
            SnackbarState(
                resources.getFormattedString(R.string.no_internet_connection),
                SnackbarDuration.Long,
                resources.getString(R.string.dismiss),
                {}
            )
        )
    }

    suspend fun notifyMessage(stringResId: Int) {
        messageChannel.emit(SnackbarState(resources.getFormattedString(stringResId)))
    }

    suspend fun emitMessage(state: SnackbarState) {
        messageChannel.emit(state)
    }

    suspend fun sendMessage(state: SnackbarState) = emitMessage(state)

    suspend fun showMessage(stringResId: Int) = notifyMessage(stringResId)

    // A failed load shows the offline notice (rate limited like checkNotifyOfflineMessage).
    suspend fun showOfflineMessage() = checkNotifyOfflineMessage()

    suspend fun showError() = checkNotifyOfflineMessage()

    suspend fun showLoadError() = checkNotifyOfflineMessage()

    suspend fun awaitNextUpdate() = checkNotifyOfflineMessage()
}
