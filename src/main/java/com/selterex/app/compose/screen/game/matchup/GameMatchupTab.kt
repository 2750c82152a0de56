/*
 * Shows a game's matchup tab as a lazy column that reports scrolling through onScroll. The
 * stateful overload attaches the view model's lifecycle observer, collects its state, and shows an
 * error text in place of the list when an error resource is set. Otherwise it passes the state to
 * the stateless overload. That overload walks the items in order and turns each item type into
 * list entries, sticky headers and spacers, peeking at the next item to choose between a divider
 * and a spacer.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.geometry.Offset
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.component.table.TableRowDividerOrSpacer
import com.selterex.app.compose.component.table.TableComparisonHeader
import com.selterex.app.compose.component.table.TableStatRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.screen.game.matchup.GameMatchupState.GameMatchupItem.*

@Composable
fun GameMatchupTab(
    viewModel: GameMatchupViewModel,
    onScroll: (Offset) -> Unit,
) {
    viewModel.attachLifecycleObserver()
    // The no-argument collectAsState is the StateFlow form, so the first composition already has a
    // current value and later emissions trigger recomposition.
    val state by viewModel.state.collectAsState()

    if (state.errorResId != null) {
        // State is read through a property delegate, so the null check above does not smart-cast
        // and the non-null assertion is needed.
        EmptyText(stringResource(state.errorResId!!))
        return
    }

    // Resolves to the stateless overload below, which takes the collected GameMatchupState.
    GameMatchupTab(state, onScroll)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameMatchupTab(state: GameMatchupState, onScroll: (Offset) -> Unit) {

    LazyColumnScrollListener(onScroll = onScroll) {
        state.items.forEachIndexed { index, it ->
            when (it) {
                is InfoItem -> item(key = it.key) { MatchupInfoSection(it) }

                is OddsGroup.OddsHeaderItem -> {
                    // The odds header is emitted twice: once as a plain entry and once as a sticky
                    // header with the fixed key "odds-header".
                    item { MatchupOddsHeader() }
                    stickyHeader(key = "odds-header") { MatchupOddsHeader() }
                }
                is OddsGroup.OddsItem -> {
                    item(key = it.key) { MatchupOddsSection(it) }
                    item {
                        // Odds rows A, B followed by a records item give A a divider and B a
                        // spacer; past the end, getOrNull returns null, so the last row also gets
                        // a spacer.
                        val showDivider = state.items.getOrNull(index + 1) is OddsGroup.OddsItem
                        TableRowDividerOrSpacer(showDivider = showDivider)
                    }
                }

                is RecordsItem -> {
                    // Records are a gap, a sticky header and a single keyed entry holding all the
                    // rows.
                    item { recordsSpacer() }
                    stickyHeader(key = "records-header") {
                        MatchupRecordsHeader(it)
                    }
                    item(key = it.key) {
                        MatchupRecordsRows(it)
                    }
                }

                is ProbablePitchersGroup.ProbablePitchersRowItem -> {
                    item(key = it.key) { MatchupProbablePitchersRow(it) }
                    item {
                        // Same lookahead as for odds rows: only a following pitchers row earns a
                        // divider.
                        val showDivider = state.items.getOrNull(index + 1) is ProbablePitchersGroup.ProbablePitchersRowItem
                        TableRowDividerOrSpacer(showDivider = showDivider)
                    }
                }

                is ProbablePitchersGroup.ProbablePitchersHeaderItem -> {
                    item { pitchersSpacer() }
                    // Pitcher rows arrive as separate items, so this header item adds only the gap
                    // and the sticky header.
                    stickyHeader(key = it.key) {
                        MatchupProbablePitchersHeader(it)
                    }
                }

                is StatTableItem -> {
                    item { statTableSpacer() }
                    stickyHeader(key = it.header.key) {
                        TableComparisonHeader(it.header.title, it.header.first, it.header.second)
                    }

                    // This index shadows the outer one and counts rows within the table, so a
                    // three-row table gets spacers after rows 0 and 1.
                    it.rows.forEachIndexed { index, row ->
                        item(key = row.key) {
                            TableStatRow(
                                label = row.label,
                                away = row.awayValue,
                                home = row.homeValue,
                                multiLine = it.highlighted,
                                indent = row.emphasized
                            )
                        }

                        // Spacer between rows, but not after the last one
                        if (index < it.rows.lastIndex) {
                            item { statRowSpacer() }
                        }
                    }

                    item { statTableEndSpacer() }
                }
                else -> Unit
            }
        }
        // A stat table at the end already closes with its own spacer
        if (state.items.last() is StatTableItem) return@LazyColumnScrollListener
        // Added only when the list ends with something other than a stat table.
        item { trailingSpacer() }
    }
}

// Vertical gaps between the matchup sections.
@Composable private fun matchupSpacer(height: Int) = Spacer(Modifier.height(height.dp))
/**
 * All section gaps are 16 dp; only the gap between stat rows is 2 dp.
 */
@Composable private fun recordsSpacer() = matchupSpacer(16)
@Composable private fun pitchersSpacer() = matchupSpacer(16)
@Composable private fun statTableSpacer() = matchupSpacer(16)
@Composable private fun statRowSpacer() = matchupSpacer(2)
@Composable private fun statTableEndSpacer() = matchupSpacer(16)
@Composable private fun trailingSpacer() = matchupSpacer(16)
