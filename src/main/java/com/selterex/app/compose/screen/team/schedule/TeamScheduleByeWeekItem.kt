/*
 * Renders a team schedule list row as a bye-week entry, passing the modifier, the item's name and
 * a fixed 116.dp value to TeamByeWeek.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.screen.schedule.TeamByeWeek

internal class TeamScheduleByeWeekItem(
    private val itemModifier: Modifier,
    private val item: TeamScheduleItem,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The cast throws if the item is not a ByeWeekItem, so use this class only for that item
        // type.
        TeamByeWeek(
            itemModifier,
            (item as ByeWeekItem).name,
            116.dp,
        )
    }
}
