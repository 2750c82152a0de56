/*
 * Draws the vertical gap after one schedule list entry, using its index into the state's items to
 * check what follows it.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TeamScheduleSpacerItem(
    private val item: TeamScheduleItem,
    private val state: TeamScheduleState,
    private val index: Int,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        var spaceHeight: Boolean = false
        // Leave a gap unless this item or the next one is a header
        if (item !is HeaderItem) {
            // Example: at the last index getOrNull returns null, which is not a HeaderItem, so a
            // last non-header entry still gets 8.dp.
            spaceHeight = state.items.getOrNull(index + 1) !is HeaderItem
        } else {
            spaceHeight = false
        }
        // A zero-height Spacer is still emitted when there is no gap.
        Spacer(
            modifier = Modifier.height(if (spaceHeight) 8.dp else 0.dp),
        )
    }
}
