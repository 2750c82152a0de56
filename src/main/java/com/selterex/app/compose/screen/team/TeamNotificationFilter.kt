package com.selterex.app.compose.screen.team

import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.settings.isForTeam
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the notifications that concern the view model's team.
class TeamNotificationFilter(
    val upstream: FlowCollector<AppNotification>,
    val viewModel: TeamViewModel,
) : FlowCollector<AppNotification> {
    /**
     * Reads viewModel.team at each emit; notifications for other teams are silently dropped.
     */
    override suspend fun emit(value: AppNotification) {
        if (value.isForTeam(viewModel.team)) upstream.emit(value)
    }
}
