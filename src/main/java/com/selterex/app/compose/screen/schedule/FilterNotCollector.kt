/*
 * Forwards each notification value to the wrapped collector, dropping it whenever the view model
 * reports an initial load at emit time.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.settings.Notification
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    private val collector: FlowCollector<Notification?>,
    private val model: ScheduleViewModel,
) : FlowCollector<Notification?> {
    override suspend fun emit(value: Notification?) {
        if (!model.isInitialLoad) collector.emit(value)
    }
}
