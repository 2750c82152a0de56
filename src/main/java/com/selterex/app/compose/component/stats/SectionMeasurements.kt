package com.selterex.app.compose.component.stats

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Per-section widths of the data columns of ScrollableTable. The data area is the screen width
 * less the label column (labelToDataOffset). A section whose row (items, their padding on both
 * sides and the row end padding) is narrower than that area has the leftover spread evenly over
 * its columns, so the row fills the screen; a wider section keeps its measured widths and scrolls.
 */
internal class SectionMeasurements(
    screenWidth: Dp,
    dataItemHorizontalPadding: Dp,
    dataRowEndPadding: Dp,
    labelToDataOffset: Dp,
    columnWidths: List<List<Dp>>,
) {
    class Measurement(val measuredColumnWidths: List<Dp>)

    private val measurements = columnWidths.map { widths ->
        val rowWidth = widths.fold(0.dp) { total, width -> total + width } +
            dataItemHorizontalPadding * 2 * widths.size + dataRowEndPadding
        val leftover = screenWidth - labelToDataOffset - rowWidth
        Measurement(
            if (widths.isEmpty() || leftover <= 0.dp) widths else widths.map { it + leftover / widths.size },
        )
    }

    /** Null for an index with no section. */
    fun measurement(sectionIndex: Int): Measurement? = measurements.getOrNull(sectionIndex)
}
