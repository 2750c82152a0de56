package com.selterex.app.compose.screen.game.injuries

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import b0.f_2

import com.selterex.app.compose.component.empty.emptyTextResource
import com.selterex.app.compose.component.table.TableRowDividerOrSpacer
import com.selterex.app.compose.component.table.tableHeaderBox
import com.selterex.app.compose.component.table.tableHeaderText
import com.selterex.app.compose.component.table.tableHeaderTopDivider
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.screen.game.LazyColumnScrollListener

/**
 * The opt-in is required by stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameInjuryTab(
    state: GameInjuriesUiState,
    onScroll: (f_2) -> Unit,
) {
    LazyColumnScrollListener(
        onScrolled = onScroll,
    ) {
        state.items.forEachIndexed { index, item ->
            when (item) {
                is GameInjuriesUiState.Item.DividerItem -> {
                    item {
                        GameInjuryTabDividerItem()
                    }
                }
                is GameInjuriesUiState.Item.HeaderItem -> {
                    item {
                        // A header in first position gets no divider above it.
                        tableHeaderTopDivider(showTopDivider = index != 0)
                    }

                    // LazyColumn requires keys to be unique across all keyed items, so header and
                    // injury keys must not collide.
                    stickyHeader(key = item.key) {
                        tableHeaderBox {
                            tableHeaderText(text = item.title)
                        }
                    }
                }
                is GameInjuriesUiState.Item.InjuryItem -> {
                    item(key = item.key) {
                        GameInjuryRow(state = item, showHeadshots = state.showHeadshots)
                    }
                    item {
                        // Passes true only when the next entry is another injury; the last entry
                        // and entries before a header or divider get false.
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
    onScroll: (f_2) -> Unit,
) {
    viewModel.attachLifecycleObserver()
    val state by viewModel.state.collectAsState()

    // When an empty message is set, it replaces the whole list.
    state.emptyMessageRes?.let { textRes ->
        emptyTextResource(textRes)
    } ?: run {
        GameInjuryTab(state = state, onScroll = onScroll)
    }
}
