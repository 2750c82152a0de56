/*
 * Shows the game stats tab from the view model's state flow: a text message when the state carries
 * one, otherwise a lazy list that reports scroll offsets to onScroll. The private overload
 * flattens the state's items into lazy entries: a keyed linescore, then a spacer and a sticky
 * comparison header per section, and for each stat row the row itself followed by either a divider
 * or a spacer, depending on the item that comes next.
 */
package com.selterex.app.compose.screen.game.stats

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.table.TableRowDivider
import com.selterex.app.compose.component.table.TableComparisonHeader
import com.selterex.app.compose.component.table.TableStatRow
import com.selterex.app.compose.screen.game.LazyColumnScrollListener

@Composable
fun GameStatsTab(
    viewModel: GameStatsViewModel,
    onScroll: (Offset) -> Unit,
) {
    // collectAsState recomposes this tab whenever the view model publishes a new state.
    val state = viewModel.state.collectAsState().value
    val emptyMessage = state.emptyMessage
    // The message takes priority over the items; the view model sets it only when the item list is
    // empty.
    if (emptyMessage != null) {
        EmptyTextResource(emptyMessage)
    } else {
        GameStatsTab(state, onScroll)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun GameStatsTab(
    state: GameStatsState,
    onScroll: (Offset) -> Unit,
) {
    LazyColumnScrollListener(onScroll = onScroll) {
        state.items.forEachIndexed { index, stat ->
            when (stat) {
                is GameStatsState.GameStatsItem.LinescoreItem -> {
                    // A fixed key is enough because the view model adds at most one linescore
                    // item, and lazy list keys must stay unique.
                    item(key = "linescore") {
                        GameLinescore(stat)
                    }
                }

                is GameStatsState.GameStatsItem.SectionHeaderItem -> {
                    // This spacer has no key and puts a gap above every section header.
                    item { Spacer(Modifier.size(12.dp)) }
                    // Each header stays pinned at the top while its section's rows scroll under
                    // it.
                    stickyHeader(key = stat.key) {
                        TableComparisonHeader(
                            label = stat.label,
                            startColumnLabel = stat.awayName,
                            endColumnLabel = stat.homeName,
                        )
                    }
                }

                is GameStatsState.GameStatsItem.StatRowItem -> {
                    item(key = stat.key) {
                        // Positional: the away value takes the start column, under the away heading.
                        TableStatRow(stat.label, stat.away, stat.home, false, stat.secondary)
                    }

                    // A divider between rows; a spacer after the last row of a section or of the list
                    item {
                        // The lookahead reads state.items, not the lazy entries. For items
                        // [Header, Row, Row, Header, Row], the row at index 1 gets a divider,
                        // while the rows at 2 and 4 get spacers, because the next item is a header
                        // or there is none.
                        val next = state.items.elementAtOrNull(index + 1)
                        if (next != null && next !is GameStatsState.GameStatsItem.SectionHeaderItem) {
                            TableRowDivider()
                        } else {
                            Spacer(Modifier.size(6.dp))
                        }
                    }
                }
            }
        }
    }
}
