/*
 * Wraps a collector and passes on only values that are AppNotification.TeamFavorites, dropping
 * every other value, null included.
 */
package com.selterex.app.notification

import com.selterex.domain.model.settings.AppNotification
import kotlinx.coroutines.flow.FlowCollector

class TeamFavoritesFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AppNotification.TeamFavorites) {
            upstream.emit(value)
        }
    }
}
