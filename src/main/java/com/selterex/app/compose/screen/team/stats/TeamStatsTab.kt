/*
 * Renders a team's statistics as a scrolling table. TeamStatsScreen reads state from the view
 * model and, unless that state carries an empty-text message, hands it to TeamStatsTab.
 * TeamStatsTab lays out each section as a divider band, a sticky header, and its rows separated by
 * dividers. Header and row cells share one fixed stat column width so values line up. The opponent
 * column is drawn in both only when the section's hasOpponentStats flag is set.
 */
package com.selterex.app.compose.screen.team.stats

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.ui.geometry.Offset

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.table.TableHeaderTopDivider
import com.selterex.app.compose.component.table.TableHeaderText
import com.selterex.app.compose.component.table.TableRowText
import com.selterex.app.compose.component.table.buildAnnotatedText
import com.selterex.app.compose.component.table.TableRowDivider
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Used by both header and row cells so that each stat column has the same width in both and the
 * columns stay aligned down the section.
 */
private val statColumnWidth = 76.dp

@Composable
private fun TeamStatsHeader(
    labels: TeamStatsHeader,
    hasOpponentStats: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalColors.current.background.header)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label whatever width is left after the fixed-width stat columns are
        // placed.
        TableHeaderText(
            modifier = Modifier
                .weight(1f)
                .padding(end = 6.dp),
            text = labels.label,
            textAlign = TextAlign.Start,
        )
        TableHeaderText(
            modifier = Modifier.width(statColumnWidth),
            text = labels.shortName,
        )
        // This must test the same flag as TeamStatsRow does. Otherwise the header and its rows
        // would have different column counts and the headings would sit over the wrong values.
        if (hasOpponentStats) {
            TableHeaderText(
                modifier = Modifier.width(statColumnWidth),
                text = stringResource(R.string.stats_label_opponent_short),
            )
        }
    }
}

@Composable
private fun TeamStatsRow(
    row: TeamStatsRow,
    hasOpponentStats: Boolean,
    multiline: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = if (multiline) 6.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TableRowText(
            // indented rows are indented from the start and drawn in the secondary colour
            modifier = Modifier
                .padding(end = 6.dp)
                .then(if (row.indent) Modifier.padding(start = 20.dp) else Modifier)
                .weight(1f),
            text = row.label,
            color = if (row.indent) {
                LocalColors.current.text.secondary
            } else {
                LocalColors.current.text.primary
            },
            textAlign = TextAlign.Start,
        )
        TableRowText(
            modifier = Modifier.width(statColumnWidth),
            text = buildAnnotatedText(
                value = row.stat,
                extra = row.statExtra,
                color = LocalColors.current.text.secondary,
            ),
        )
        if (hasOpponentStats) {
            TableRowText(
                modifier = Modifier.width(statColumnWidth),
                text = buildAnnotatedText(
                    value = row.opponentStat,
                    extra = row.opponentStatExtra,
                    color = LocalColors.current.text.secondary,
                ),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamStatsTab(
    state: TeamStatsState,
    onScroll: (Offset) -> Unit,
) {
    // Scroll offsets from this list are reported through onScroll; every table element is emitted
    // as its own lazy item inside this block.
    LazyColumnScrollListener(onScroll = onScroll) {
        state.sections.forEachIndexed { index, section ->
            item {
                // An item is emitted for every section, including the first, which gets the band
                // without its top line.
                TableHeaderTopDivider(withTopLine = index != 0)
            }
            // Only the sticky headers get keys, so each section's header.key has to be unique.
            // LazyColumn rejects duplicate keys.
            stickyHeader(key = section.header.key) {
                TeamStatsHeader(
                    labels = section.header,
                    hasOpponentStats = section.hasOpponentStats,
                )
            }
            // For a section with 3 rows this emits row, divider, row, divider, row, which is five
            // items after the band and the header.
            section.rows.forEachIndexed { rowIndex, row ->
                item {
                    TeamStatsRow(
                        row = row,
                        hasOpponentStats = section.hasOpponentStats,
                        multiline = section.multiline,
                    )
                }
                // no divider after the last row of a section
                if (rowIndex < section.rows.lastIndex) {
                    item { TableRowDivider() }
                }
            }
        }
    }
}

@Composable
fun TeamStatsScreen(
    viewModel: TeamStatsViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)

    // collectAsState recomposes this screen whenever uiStateFlow emits, and .value reads the
    // latest state.
    val state = viewModel.uiStateFlow.collectAsState().value

    // A non-null emptyTextRes takes precedence over any sections. The message is shown and the
    // early return means TeamStatsTab is never composed for that state.
    state.emptyTextRes?.let {
        EmptyTextResource(resource = it)
        return
    }

    TeamStatsTab(
        state = state,
        onScroll = onScroll,
    )
}
