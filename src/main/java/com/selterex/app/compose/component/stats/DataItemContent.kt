/*
 * Renders one body row of the data columns as a lazy list item. It turns the row's highlight flag
 * into a background, applies the measurement's start padding and item width, and hands the row's
 * data to DataRow at a fixed height.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.selterex.app.compose.theme.LocalColors

@Composable
internal fun LazyItemScope.DataItemContent(
    row: ScrollableTableSection.Row,
    measurements: SectionMeasurements.Measurement,
    dataRowEndPadding: Dp,
    rowHeight: Dp,
    dataStyle: TextStyle,
    dataItemHorizontalPadding: Dp,
) {
    DataRow(
        modifier = Modifier
            .run {
                // Highlighted rows get the theme highlight color. The background comes before the
                // padding, so it fills the padded area as well.
                if (row.highlight) {
                    background(color = LocalColors.current.background.highlight)
                } else {
                    this
                }
            }.padding(
                start = measurements.startPadding,
                end = dataRowEndPadding,
            )
            .height(rowHeight),
        data = row.data,
        dataItemWidth = measurements.itemWidth,
        dataStyle = dataStyle,
        dataItemHorizontalPadding = dataItemHorizontalPadding,
    )
}
