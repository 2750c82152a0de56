package com.selterex.app.compose.screen.team.standings

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.component.stats.ScrollableTableState

/** A non-null emptyStateRes makes the tab show only the empty text; with null, only the table. */
@Immutable
data class TeamStandingsState(
    val scrollableTableState: ScrollableTableState,
    val emptyStateRes: Int?,
)
