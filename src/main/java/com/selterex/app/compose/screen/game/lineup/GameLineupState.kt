/*
 * Immutable UI state for the lineup tab: the home/away toggle, the table sections for the selected
 * side, and an optional message resource shown instead of the table.
 */
package com.selterex.app.compose.screen.game.lineup

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.component.stats.ScrollableTableSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class GameLineupState(
    val segmentedState: SegmentedButtonState,
    val rows: ImmutableList<ScrollableTableSection> = emptyList<ScrollableTableSection>().toImmutableList(),
    val emptyMessageResId: Int? = null,
)
