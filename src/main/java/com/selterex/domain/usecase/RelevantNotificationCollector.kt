/*
 * Forwards alarm, team, game and mode notifications to the wrapped collector and drops every other
 * kind.
 */
package com.selterex.domain.usecase

import com.selterex.domain.model.settings.AppNotification
import kotlinx.coroutines.flow.FlowCollector

class RelevantNotificationCollector(
    private val downstream: FlowCollector<AppNotification>,
) : FlowCollector<AppNotification> {
    override suspend fun emit(value: AppNotification) {
        val result =
            when (value) {
                is AppNotification.Alarms,
                is AppNotification.Teams,
                is AppNotification.Games,
                is AppNotification.Mode,
                -> true

                else -> false
            }

        // Any other kind of notification returns here without reaching downstream.
        if (!result) return

        downstream.emit(value)
    }
}
