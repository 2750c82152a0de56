/*
 * Renders one body row of the label column as a lazy list item. Two modifiers are built first: a
 * highlight background, and a ripple-free click handler that is added only when the row has a tap
 * callback. Both are chained ahead of the padding, so they cover the whole padded row. The label,
 * the optional image, the extra text and the order number go to LabelText, inside a box that
 * centers them vertically at the start edge.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.clickableNoRipple

@Composable
internal fun LazyItemScope.RowItemContent(
    row: ScrollableTableSection.Row,
    labelStartPadding: Dp,
    labelEndPadding: Dp,
    rowHeight: Dp,
    labelOrderNumberPadding: Dp,
    labelIconSize: Dp,
    labelIconPadding: Dp,
    labelStyle: TextStyle,
) {
    val highlightModifier = Modifier.run {
        if (row.highlight) {
            background(color = LocalColors.current.background.highlight)
        } else {
            this
        }
    }
    val clickModifier = Modifier.run {
        // A row without onRowTap falls back to the unchanged modifier, so it takes no clicks. The
        // handler is remembered per row value, so recomposing with an equal row reuses the same
        // instance.
        row.onRowTap?.let { onRowTap ->
            val rowTapHandler = remember(row) { RowTapHandler(row) }
            clickableNoRipple(rowTapHandler)
        } ?: this
    }
    Box(
        modifier = Modifier
            .then(highlightModifier)
            .then(clickModifier)
            .fillMaxWidth()
            .padding(
                start = labelStartPadding,
                end = labelEndPadding,
            )
            .height(rowHeight),
        contentAlignment = Alignment.CenterStart,
    ) {
        LabelText(
            label = row.label,
            labelOrderNumberPadding = labelOrderNumberPadding,
            labelIconSize = labelIconSize,
            labelIconPadding = labelIconPadding,
            labelStyle = labelStyle,
            labelImageResource = row.labelImageResource,
            labelImageUrl = row.labelImageUrl,
            extraNewLine = row.extraNewLine,
            extraInLine = row.extraInLine,
            orderNumber = row.orderNumber,
        )
    }
}
