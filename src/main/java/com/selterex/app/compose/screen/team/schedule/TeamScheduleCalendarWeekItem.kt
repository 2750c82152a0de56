/*
 * Renders a calendar week row in the schedule list by passing the item, cast to CalendarWeekItem,
 * and the shared bottom sheet state to CalendarWeek.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
internal class TeamScheduleCalendarWeekItem(
    private val item: TeamScheduleItem,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Any other item type makes the cast throw.
        CalendarWeek(
            item as CalendarWeekItem,
            sheetState,
        )
    }
}
