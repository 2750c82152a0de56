/*
 * Shows a game's penalties. A stateful overload collects the view-model state and shows either an
 * empty message or the stateless list. The list has sticky period headers, penalty rows and
 * dividers, and it reports scroll offsets to onScroll.
 */
package com.selterex.app.compose.screen.game.penalties

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.theme.LocalColors

@Composable
fun GamePenaltiesTab(
    viewModel: GamePenaltiesViewModel,
    onScroll: (Offset) -> Unit,
) {
    val state by viewModel.state.collectAsState()

    // A non-null emptyMessageRes takes precedence over items. The !! is needed because Kotlin
    // cannot smart-cast a delegated property after a null check.
    if (state.emptyMessageRes != null) {
        EmptyText(text = stringResource(state.emptyMessageRes!!))
    } else {
        GamePenaltiesTab(
            state = state,
            onScroll = onScroll
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GamePenaltiesTab(
    state: PenaltiesState,
    onScroll: (Offset) -> Unit,
) {
    LazyColumnScrollListener(onScroll = onScroll) {
        // Items are emitted in list order, so each Period header stays pinned until the next
        // Period reaches the top. LazyColumn keys must be unique.
        state.items.forEachIndexed { index, item ->
            when (item) {
                is PenaltiesState.Item.Period -> {
                    stickyHeader(key = item.key) {
                        PenaltyPeriodRow(state = item)
                    }
                }

                is PenaltiesState.Item.Penalty -> {
                    item(key = item.key) {
                        PenaltyRow(state = item, modifier = Modifier.fillParentMaxWidth())
                    }
                }
            }

            // No divider when the next entry starts a new period header
            if (state.items.getOrNull(index + 1) !is PenaltiesState.Item.Period) {
                // A divider follows each item unless the next one is a Period. For [Period A,
                // Penalty 1, Penalty 2, Period B, Penalty 3], only Penalty 2 gets no divider. The
                // last item gets one because getOrNull returns null there.
                item {
                    Divider(
                        modifier = Modifier.fillParentMaxWidth(),
                        color = LocalColors.current.divider
                    )
                }
            }
        }
    }
}
