/*
 * Wraps an upstream notification flow so every collection runs through FilterNotCollector,
 * skipping emissions while the view model is in its initial load.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.settings.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow(
    private val upstream: Flow<Notification?>,
    private val model: ScheduleViewModel,
) : Flow<Notification?> {
    override suspend fun collect(collector: FlowCollector<Notification?>) = upstream.collect(FilterNotCollector(collector, model))
}
