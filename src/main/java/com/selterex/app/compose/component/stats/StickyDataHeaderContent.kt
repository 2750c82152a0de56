/*
 * Draws the sticky header for the data columns. A divider sized to the measured row width comes
 * first, then a header-colored DataRow that uses the header text style and aligns its cells to the
 * bottom.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selterex.app.compose.theme.LocalColors

@Composable
internal fun LazyItemScope.StickyDataHeaderContent(
    measurements: SectionMeasurements.Measurement,
    dataRowEndPadding: Dp,
    headerRowHeight: Dp,
    row: ScrollableTableSection.Row,
    headerDataStyle: TextStyle,
    dataItemHorizontalPadding: Dp,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider takes its width from the measurement instead of filling the available width.
        Divider(
            Modifier.width(measurements.rowWidth),
            color = LocalColors.current.divider,
        )
        // The 6.dp bottom padding sits outside the height, so with a headerRowHeight of 40.dp the
        // row is 46.dp tall. This matches the bottom padding and height pairing used in
        // StickyHeaderContent.
        DataRow(
            modifier = Modifier
                .background(color = LocalColors.current.background.header)
                .padding(
                    start = measurements.startPadding,
                    end = dataRowEndPadding,
                    bottom = 6.dp,
                ).height(headerRowHeight),
            data = row.data,
            dataItemWidth = measurements.itemWidth,
            dataStyle = headerDataStyle,
            dataItemHorizontalPadding = dataItemHorizontalPadding,
            verticalAlignment = Alignment.Bottom,
        )
    }
}
