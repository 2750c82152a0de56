/*
 * Forwards each notification to upstream only while the view model's suppressNotifications flag is
 * false.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.settings.AppNotification
import kotlinx.coroutines.flow.FlowCollector

class ScheduleNotificationFilter(
    val upstream: FlowCollector<AppNotification>,
    val viewModel: ScheduleViewModel,
) : FlowCollector<AppNotification> {
    override suspend fun emit(value: AppNotification) {
        // The flag is read on every emit, and a dropped value is not stored or replayed later.
        if (viewModel.suppressNotifications) return
        upstream.emit(value)
    }
}
