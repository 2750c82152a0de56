/*
 * Draws a linescore table as a header row and two data rows, with dividers above the header and
 * between the rows. The first column's width comes from measuring the first label of each data
 * row, and every other column shares the remaining width equally by weight, so header and rows
 * line up cell by cell. Any cell flagged bold is drawn in bold.
 */
package com.selterex.app.compose.screen.game.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.table.TableHeaderRow
import com.selterex.app.compose.component.table.TableHeaderText
import com.selterex.app.compose.component.table.TableHeaderTopDivider
import com.selterex.app.compose.component.table.TableRow
import com.selterex.app.compose.component.table.TableRowDivider
import com.selterex.app.compose.component.table.TableRowText
import com.selterex.app.ext.textWidth

import kotlinx.collections.immutable.ImmutableList

@Composable
fun GameLinescore(
    state: GameStatsState.GameStatsItem.LinescoreItem,
) {
    val labelTextMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // The label column is as wide as the widest row label plus some padding.
    val labelColumnWidth = listOfNotNull(
        state.firstRow.firstOrNull()?.label,
        state.secondRow.firstOrNull()?.label,
    ).map {
        // Each label is measured at 14sp, which is the size assumed for row text, and converted to
        // Dp. Since max() throws on an empty list, at least one row must have a first cell. For
        // example, labels measuring 30dp and 42dp give a 50dp column.
        density.textWidth(labelTextMeasurer.measure(AnnotatedString(it), TextStyle(fontSize = 14.sp)))
    }.max() + 8.dp

    Column {
        TableHeaderTopDivider()
        TableHeaderRow(modifier = Modifier.fillMaxWidth()) {
            // This is the same index rule as in LinescoreRow, which keeps header and row columns
            // aligned.
            fun columnModifier(index: Int) =
                if (index == 0) Modifier.width(labelColumnWidth) else Modifier.weight(1f)
            state.headerCells.forEachIndexed { index, cell ->
                TableHeaderText(
                    modifier = columnModifier(index),
                    text = cell.label,
                    fontWeight = if (cell.bold) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        LinescoreRow(state.firstRow, labelColumnWidth)
        TableRowDivider()
        LinescoreRow(state.secondRow, labelColumnWidth)
    }
}

@Composable
private fun LinescoreRow(
    items: ImmutableList<GameStatsState.GameStatsItem.LinescoreItem.LinescoreCell>,
    labelWidth: Dp,
) {
    TableRow(false) {
        fun columnModifier(index: Int) =
            if (index == 0) Modifier.width(labelWidth) else Modifier.weight(1f)
        // The first cell is a start-aligned label, and each later cell is a centred value.
        items.forEachIndexed { index, cell ->
            TableRowText(
                modifier = columnModifier(index),
                text = cell.label,
                textAlign = if (index == 0) TextAlign.Start else TextAlign.Center,
                fontWeight = if (cell.bold) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
