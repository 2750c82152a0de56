/*
 * On each emission, handles the filter update at once when the view model is resumed, and
 * otherwise marks a refresh as pending.
 */
package com.selterex.app.compose.screen.schedule

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleCollector(private val model: ScheduleViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = when {
        model.isResumedState -> model.handleFilterUpdated()
        else -> model.setPendingRefresh(true)
    }
}
