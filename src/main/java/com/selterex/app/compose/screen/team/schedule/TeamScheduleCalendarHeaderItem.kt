/*
 * Draws a calendar header row in the team schedule list; items that are not a CalendarHeaderItem
 * make the cast throw.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TeamScheduleCalendarHeaderItem(
    private val item: TeamScheduleItem,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        CalendarHeader(item as CalendarHeaderItem)
    }
}
