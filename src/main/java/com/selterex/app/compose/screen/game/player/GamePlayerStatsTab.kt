/*
 * Shows a game's player box score, driven by the view model's state flow. When the state carries
 * an empty-text resource, only that message is shown. Otherwise a team toggle sits above a
 * scrollable stats table. Picking a segment calls back into the view model, which rebuilds the
 * rows and emits a new state that recomposes this screen. Table scroll offsets are passed out to
 * the caller.
 */
package com.selterex.app.compose.screen.game.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.segmentedbutton.SegmentedButton
import com.selterex.app.compose.component.stats.ScrollableTable
import com.selterex.app.ext.spToDp

@Composable
fun GamePlayerStatsTab(
    viewModel: GamePlayerStatsViewModel,
    onScroll: (Offset) -> Unit
) {
    val state by viewModel.state.collectAsState()
    state.emptyTextRes?.let { emptyTextRes -> EmptyTextResource(emptyTextRes) }
    // This tests the same field as the line above, so exactly one of the empty message or the
    // toggle and table is composed.
    if (state.emptyTextRes == null) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SegmentedButton(
                state = state.toggleState,
                onItemSelection = viewModel::onTeamToggled,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp)
            )
            // The label icon size is given in sp and turned into dp through the current density,
            // so headshots scale with the user's font size.
            ScrollableTable(
                sections = state.rows,
                onScroll = onScroll,
                labelIconSize = LocalDensity.current.spToDp(28.sp),
                labelIconPadding = 8.dp
            )
        }
    }
}
