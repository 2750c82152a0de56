/*
 * Shows a schedule section header from the item's text; the item must be a HeaderItem or the cast
 * throws.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selterex.app.compose.screen.schedule.components.ScheduleHeader

internal class TeamScheduleStickyHeader(
    private val item: TeamScheduleItem,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        ScheduleHeader(text = (item as HeaderItem).text)
    }
}
