/*
 * Ignores the emitted notification value and asks the view model to refresh the schedule, passing
 * false.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.settings.Notification
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector(private val model: ScheduleViewModel) : FlowCollector<Notification?> {
    override suspend fun emit(value: Notification?) = model.refreshScheduleWith(false)
}
