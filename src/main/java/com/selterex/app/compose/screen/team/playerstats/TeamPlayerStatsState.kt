package com.selterex.app.compose.screen.team.playerstats

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.component.stats.ScrollableTableState

/**
 * Immutable state for the player stats tab. A non-null emptyTextRes is a resource id for text that
 * is shown instead of the table.
 */
@Immutable
data class TeamPlayerStatsState(
    val scrollableTableState: ScrollableTableState,
    val emptyTextRes: Int?,
)
