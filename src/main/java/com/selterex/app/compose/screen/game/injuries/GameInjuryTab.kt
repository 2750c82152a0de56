/*
 * Shows a game's injury list in two layers. The overload taking a view model collects its state
 * and shows either an empty message or the list. The overload taking a state turns each entry of
 * state.items into lazy-list entries inside a scroll listener. A header becomes a divider entry
 * plus a sticky title. An injury becomes a row plus a divider or spacer, chosen by looking at the
 * next entry.
 */
package com.selterex.app.compose.screen.game.injuries

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import androidx.compose.ui.geometry.Offset

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.table.TableRowDividerOrSpacer
import com.selterex.app.compose.component.table.TableHeaderBox
import com.selterex.app.compose.component.table.TableHeaderText
import com.selterex.app.compose.component.table.TableHeaderTopDivider
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.screen.game.LazyColumnScrollListener

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameInjuryTab(
    state: GameInjuriesUiState,
    onScroll: (Offset) -> Unit,
) {
    LazyColumnScrollListener(
        onScroll = onScroll,
    ) {
        // The index is needed to spot the first header and to look ahead one entry when choosing a
        // divider.
        state.items.forEachIndexed { index, item ->
            when (item) {
                is GameInjuriesUiState.Item.DividerItem -> {
                    item {
                        GameInjuryNoneRow()
                    }
                }
                is GameInjuriesUiState.Item.HeaderItem -> {
                    item {
                        // Only a header at index 0 gets no top line.
                        TableHeaderTopDivider(withTopLine = index != 0)
                    }

                    // A keyed sticky header stays pinned while the rows under it scroll.
                    stickyHeader(key = item.key) {
                        TableHeaderBox {
                            TableHeaderText(text = item.title)
                        }
                    }
                }
                is GameInjuriesUiState.Item.InjuryItem -> {
                    item(key = item.key) {
                        GameInjuryRow(state = item, showHeadshots = state.showHeadshots)
                    }
                    item {
                        // This passes true only when the next entry is another injury. A header
                        // next, or the end of the list (getOrNull gives null), passes false.
                        TableRowDividerOrSpacer(state.items.getOrNull(index + 1) is GameInjuriesUiState.Item.InjuryItem)
                    }
                }
            }
        }
    }
}

@Composable
fun GameInjuryTab(
    viewModel: GameInjuriesViewModel,
    onScroll: (Offset) -> Unit,
) {
    viewModel.attachLifecycleObserver()
    // Each new state from the flow recomposes this function.
    val state by viewModel.state.collectAsState()

    // A non-null emptyMessageRes replaces the whole list with the message, whatever items holds.
    state.emptyMessageRes?.let { textRes ->
        EmptyTextResource(textRes)
    } ?: run {
        GameInjuryTab(state = state, onScroll = onScroll)
    }
}
