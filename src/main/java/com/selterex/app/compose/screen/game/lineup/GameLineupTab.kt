/*
 * Draws the lineup tab from the view model's state: a home/away toggle above either an empty-state
 * message or the lineup table. Picking a toggle item calls back into the view model, whose new
 * state flows back here and recomposes the tab; scroll offsets from the table are passed up to the
 * caller.
 */
package com.selterex.app.compose.screen.game.lineup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.segmentedbutton.SegmentedButton
import com.selterex.app.compose.component.stats.ScrollableTable

@Composable
fun GameLineupTab(
    viewModel: GameLineupViewModel,
    onScroll: (Offset) -> Unit
) {
    // Collecting the state recomposes the tab on each new value, so the toggle and the table
    // follow every update.
    val state = viewModel.state.collectAsState().value

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Home / Away toggle
        SegmentedButton(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .wrapContentWidth()
                .fillMaxWidth(0.8f),
            state = state.segmentedState,
            onItemSelection = viewModel::selectToggle
        )

        // Lineup table
        if (state.emptyMessageResId != null) {
            // The view model sets this only when no rows exist, so the message and the table are
            // never both shown.
            EmptyTextResource(state.emptyMessageResId)
        } else {
            ScrollableTable(
                sections = state.rows,
                onScroll = onScroll,
            )
        }
    }
}
