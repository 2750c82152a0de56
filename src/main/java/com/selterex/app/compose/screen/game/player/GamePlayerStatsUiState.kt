package com.selterex.app.compose.screen.game.player

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.component.stats.ScrollableTableSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the player stats tab: the team toggle, the table sections, and a string resource for
 * the empty message (non-null only while there are no rows).
 */
data class GamePlayerStatsUiState(
    val toggleState: SegmentedButtonState,
    val rows: ImmutableList<ScrollableTableSection> = persistentListOf(),
    val emptyTextRes: Int? = null,
)
