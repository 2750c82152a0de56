/*
 * Passes each AppNotification from emit to every current collector of notifications; with no
 * replay or buffer, emit suspends until all collectors take it, and one sent with no collectors is
 * dropped.
 */
package com.selterex.domain.usecase

import com.selterex.domain.model.settings.AppNotification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NotificationPublisher {

    val mutableNotifications = MutableSharedFlow<AppNotification>()
    val notifications: SharedFlow<AppNotification> = mutableNotifications.asSharedFlow()

    suspend fun emit(notification: AppNotification) = mutableNotifications.emit(notification)
}
