/*
 * Draws a table whose column of row labels stays fixed on the left while the data cells to its
 * right scroll sideways, and both parts scroll vertically together. ScrollableTable turns the sp
 * row heights into dp, turns off overscroll and passes everything to ScrollableTableContent. That
 * function measures label and cell text in its body, builds column widths for each section, and
 * lays out two LazyColumns side by side. Each LazyColumn has a NestedScrollConnection that passes
 * raw deltas to onScroll and replays the vertical distance it consumed onto the other list, so
 * rows stay level only while every row and divider has the same height in both lists. DataRow
 * draws one row of fixed-width cells, and LabelText places the order number, icon and label inside
 * the caller's Box by adding up start padding.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.stats.ScrollableTableSection.Row.Type
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.measureMaxWidthFull
import com.selterex.app.ext.measureNoWrap
import com.selterex.app.ext.spToDp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Public entry point. A null labelColumnWidth makes the label column size itself from the measured
 * labels; a given width is used as is, with no label measuring. labelIconSize defaults to 16.sp
 * converted in the current density.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScrollableTable(
    sections: ImmutableList<ScrollableTableSection>,
    onScroll: (Offset) -> Unit = {},
    labelIconSize: Dp = LocalDensity.current.spToDp(16.sp),
    labelIconPadding: Dp = 4.dp,
    headerRowHeightSp: TextUnit = 36.sp,
    rowHeightSp: TextUnit = 42.sp,
    labelColumnWidth: Dp? = null,
    dataItemMinimumWidth: Dp = 22.dp,
    labelOrderNumberPadding: Dp = 16.dp,
) {
    // Both heights are converted once here, so the label list and the data list give each row the
    // same fixed dp height, which the pixel-based scroll mirroring depends on.
    val headerRowHeight = LocalDensity.current.spToDp(headerRowHeightSp)
    val rowHeight = LocalDensity.current.spToDp(rowHeightSp)

    // Neither list draws an overscroll effect at its ends, since the other list only mirrors
    // scroll that was actually consumed and would not follow such an effect.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        ScrollableTableContent(
            sections = sections,
            onScroll = onScroll,
            labelIconSize = labelIconSize,
            labelIconPadding = labelIconPadding,
            headerRowHeight = headerRowHeight,
            rowHeight = rowHeight,
            labelColumnWidth = labelColumnWidth,
            dataItemMinimumWidth = dataItemMinimumWidth,
            labelOrderNumberPadding = labelOrderNumberPadding,
        )
    }
}

/**
 * Measuring runs in the composable body, so it repeats on every recomposition. The order of steps
 * matters: labelWidth and columnWidths must be complete before labelToDataOffset and
 * SectionMeasurements are built from them.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalTextApi::class)
@Composable
private fun ScrollableTableContent(
    sections: ImmutableList<ScrollableTableSection>,
    onScroll: (Offset) -> Unit = {},
    labelIconSize: Dp = 16.dp,
    labelIconPadding: Dp = 4.dp,
    headerRowHeight: Dp,
    rowHeight: Dp,
    labelColumnWidth: Dp? = null,
    dataItemMinimumWidth: Dp = 22.dp,
    labelOrderNumberPadding: Dp = 16.dp,
) {
    // Header rows use 12sp in the primary color and data rows use 14sp in the secondary color. The
    // same style objects go to the text measurer and to Text, so measured widths follow the drawn
    // fonts.
    val headerLabelStyle = TextStyle(
        color = LocalColors.current.text.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
    )
    val headerDataStyle = TextStyle(
        color = LocalColors.current.text.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
    val labelStyle = TextStyle(
        color = LocalColors.current.text.secondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
    val dataStyle = TextStyle(
        color = LocalColors.current.text.secondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )

    // This is the width of the whole screen taken from the configuration, not the space this table
    // is given. It caps the label column and is passed to SectionMeasurements.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val coroutineScope = rememberCoroutineScope()
    // The two vertical lists keep separate states, which the connections below keep in step.
    // dataScrollState drives only the sideways scroll of the data part, and the label list never
    // follows it.
    val dataLazyListState = rememberLazyListState()
    val labelLazyListState = rememberLazyListState()
    val dataScrollState = rememberScrollState()
    val textMeasurer = rememberTextMeasurer()
    // labelStartPadding and labelEndPadding are reserved inside labelToDataOffset and also pad
    // every label cell. dataRowEndPadding and dataItemHorizontalPadding go both to
    // SectionMeasurements and to DataRow.
    val labelStartPadding = 12.dp
    val labelEndPadding = 8.dp
    val dataRowEndPadding = 9.dp
    val dataItemHorizontalPadding = 6.dp

    // Scrolling the label column scrolls the data column by the same amount
    val labelNestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * This only observes: the raw delta goes to onScroll, and super returns Offset.Zero,
             * so nothing is consumed before the list itself scrolls.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScroll(available)
                return super.onPreScroll(available, source)
            }

            /**
             * Runs after the label list has scrolled. consumed is what the list actually moved, so
             * at a list end only the part that moved is copied. The sign is flipped because
             * nested-scroll deltas follow the finger while scrollBy treats positive values as
             * scrolling forward; a drag up that gives consumed.y = -30 scrolls the data list by
             * +30.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // scrollBy is a suspend function, so it runs in a coroutine from the composition's
                // scope.
                coroutineScope.launch {
                    dataLazyListState.scrollBy(-consumed.y)
                }
                return super.onPostScroll(consumed, available, source)
            }
        }
    }
    // Scrolling the data column scrolls the label column by the same amount
    val dataNestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Works like the label connection. Because nestedScroll comes before horizontalScroll
             * in the data list's modifiers, sideways drags of the cells also reach this
             * connection: onScroll gets their x delta, and a y of 0 is mirrored onto the label
             * list.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScroll(available)
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                coroutineScope.launch {
                    labelLazyListState.scrollBy(-consumed.y)
                }
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    // When labelColumnWidth is given, the label measuring below is skipped. Otherwise this starts
    // at 0.dp, and each measured row's result is fed back in as the running widest value.
    var labelWidth = labelColumnWidth ?: 0.dp

    // Compute column widths to align data cells to one another within each section
    val columnWidths = mutableListOf<List<Dp>>()

    // Adds one entry per section in section order, so columnWidths[i] lines up with the
    // sectionIndex later passed to measurement.
    sections.forEach { section ->
        val columnSizes = mutableMapOf<Int, Dp>()

        section.rows.forEach { row ->
            // If no label column width specified, measure the widest label including order number and icon
            if (labelColumnWidth == null) {
                // With a 16dp order-number padding, a 16dp icon and a 4dp gap, a row with both
                // adds 16 + 16 + 4 = 36dp to its text width, and a row with neither adds 0.dp.
                // Either image source counts, because LabelText draws one of them.
                val labelExtraWidth =
                    (if (row.orderNumber.isNullOrBlank()) 0.dp else labelOrderNumberPadding) +
                        (if (row.labelImageResource == null && row.labelImageUrl == null) 0.dp else labelIconSize + labelIconPadding)
                // The inline extra is measured with the label, joined by one space as LabelText
                // renders it. extraNewLine sits on its own second line and is not measured.
                val labelText = if (row.extraInLine.isNullOrBlank()) {
                    row.label
                } else {
                    row.label + " " + row.extraInLine
                }
                labelWidth = textMeasurer.measureMaxWidthFull(
                    LocalDensity.current,
                    labelText,
                    when (row.type) {
                        Type.Header -> headerLabelStyle
                        Type.Data -> labelStyle
                    },
                    labelWidth,
                    labelExtraWidth,
                )
            }

            row.data.forEachIndexed { columnIndex, text ->
                val density = LocalDensity.current
                val style = when (row.type) {
                    Type.Header -> headerDataStyle
                    Type.Data -> dataStyle
                }
                // The width found so far for this column in this section is passed in, or
                // dataItemMinimumWidth for the column's first cell, and the returned width
                // replaces it.
                val currentMax = columnSizes[columnIndex]
                columnSizes[columnIndex] = textMeasurer.measureNoWrap(
                    density,
                    text,
                    style,
                    currentMax ?: dataItemMinimumWidth,
                )
            }
        }

        // mutableMapOf keeps insertion order, and column indices are always first inserted in
        // ascending order (the first row's 0, 1, 2…, then any extra indices from longer rows), so
        // the values list is indexed by column. A section with no data cells adds an empty list.
        columnWidths.add(columnSizes.values.toList())
    }

    // The label column takes at most half of the screen
    val labelToDataOffset = min(
        labelWidth + 4.dp,
        screenWidth / 2 - (labelStartPadding + labelEndPadding),
    ) + labelStartPadding + labelEndPadding

    // Example: on a 400dp screen with a 120dp label, min(124, 200 - 20) = 124, and adding 20 gives
    // 144dp; a 250dp label is capped at 180, giving 200dp, exactly half the screen. The result
    // sets both the label list's width and the data list's start padding. DataRow takes its widths
    // from measuredColumnWidths, not from columnWidths directly.
    val sectionMeasurements = SectionMeasurements(
        screenWidth,
        dataItemHorizontalPadding,
        dataRowEndPadding,
        labelToDataOffset,
        columnWidths,
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // The left list has a fixed width and sits under the data list's start padding. Its item
        // heights must match the data list row by row: headerRowHeight for headers, rowHeight for
        // data rows, and a Divider between data rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .width(labelToDataOffset)
                .nestedScroll(labelNestedScrollConnection),
            state = labelLazyListState,
        ) {
            sections.forEach { section ->
                section.rows.forEachIndexed { rowIndex, row ->
                    when (row.type) {
                        // Pinned at the top like the data list's sticky header, so both headers
                        // stay level while a section scrolls. Only the label text is drawn here,
                        // with no order number or icon.
                        Type.Header -> stickyHeader {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(headerRowHeight)
                                    .padding(start = labelStartPadding, end = labelEndPadding),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                Text(
                                    text = row.label,
                                    style = headerLabelStyle,
                                )
                            }
                        }

                        Type.Data -> {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(rowHeight)
                                        .padding(start = labelStartPadding, end = labelEndPadding),
                                    contentAlignment = Alignment.CenterStart,
                                ) {
                                    // LabelText emits several children straight into this Box and
                                    // positions them by start padding.
                                    LabelText(
                                        label = row.label,
                                        labelOrderNumberPadding = labelOrderNumberPadding,
                                        labelIconSize = labelIconSize,
                                        labelIconPadding = labelIconPadding,
                                        labelStyle = labelStyle,
                                        imageResource = row.labelImageResource,
                                        imageUrl = row.labelImageUrl,
                                        extraNewLine = row.extraNewLine,
                                        extraInLine = row.extraInLine,
                                        orderNumber = row.orderNumber,
                                    )
                                }
                            }

                            // No item follows a section's last row here, while the data list adds
                            // one there. The lists are synced by pixels, not by item index, so
                            // only equal heights matter.
                            if (rowIndex != section.rows.lastIndex) {
                                item {
                                    Divider()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The right list starts after labelToDataOffset. Through horizontalScroll its rows can be
        // wider than the space left, and they scroll sideways as one block while the label list
        // stays put.
        LazyColumn(
            modifier = Modifier
                .padding(start = labelToDataOffset)
                .fillMaxSize()
                .nestedScroll(dataNestedScrollConnection)
                .horizontalScroll(state = dataScrollState, enabled = true),
            state = dataLazyListState,
        ) {
            // A section for which measurement returns null gets no data rows here, while the label
            // list still draws its rows.
            sections.forEachIndexed { sectionIndex, section ->
                sectionMeasurements.measurement(sectionIndex)?.let { measurement ->
                    section.rows.forEachIndexed { rowIndex, row ->
                        when (row.type) {
                            Type.Header -> stickyHeader {
                                DataRow(
                                    modifier = Modifier
                                        .height(headerRowHeight)
                                        .padding(end = dataRowEndPadding),
                                    data = row.data.toImmutableList(),
                                    columnWidths = measurement.measuredColumnWidths.toImmutableList(),
                                    style = headerDataStyle,
                                    dataItemHorizontalPadding = dataItemHorizontalPadding,
                                )
                            }

                            Type.Data -> {
                                item {
                                    DataRow(
                                        modifier = Modifier
                                            .height(rowHeight)
                                            .padding(end = dataRowEndPadding),
                                        data = row.data.toImmutableList(),
                                        columnWidths = measurement.measuredColumnWidths.toImmutableList(),
                                        style = dataStyle,
                                        dataItemHorizontalPadding = dataItemHorizontalPadding,
                                    )
                                }

                                // This item is always added, but for a section's last row it is
                                // empty and takes no height, so rows stay level with the label
                                // list, which leaves that item out.
                                item {
                                    if (rowIndex != section.rows.lastIndex) {
                                        Divider()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one row of cells from left to right. The padding lies outside each Text's fixed width, so
 * a cell takes width + 2 × padding; a 30dp column with 6dp padding spans 42dp. A cell whose index
 * has no width falls back to 20.dp, and widths beyond the data are ignored.
 */
@Composable
fun DataRow(
    modifier: Modifier = Modifier,
    data: ImmutableList<String>,
    columnWidths: ImmutableList<Dp>,
    style: TextStyle,
    dataItemHorizontalPadding: Dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier,
        verticalAlignment = verticalAlignment,
    ) {
        data.forEachIndexed { index, dataItem ->
            Text(
                text = dataItem,
                modifier = Modifier
                    .padding(horizontal = dataItemHorizontalPadding)
                    .width(columnWidths.getOrNull(index) ?: 20.dp),
                style = style,
            )
        }
    }
}

/**
 * Emits the order number, an optional icon and the label as separate children with no layout of
 * its own, so the caller places them in a Box. Each later child is shifted by offsetX, which grows
 * by labelOrderNumberPadding after an order number and by labelIconSize + labelIconPadding after
 * an icon. With 16dp padding, a 16dp icon and a 4dp gap, the icon starts at 16dp and the label at
 * 36dp. When both image sources are set, imageResource is used.
 */
@Composable
fun LabelText(
    label: String,
    labelOrderNumberPadding: Dp,
    labelIconSize: Dp,
    labelIconPadding: Dp,
    labelStyle: TextStyle,
    imageResource: Int?,
    imageUrl: String?,
    extraNewLine: String?,
    extraInLine: String?,
    orderNumber: String?,
) {
    var offsetX = 0.dp

    // A blank order number counts as absent, matching the isNullOrBlank check in the width
    // measuring.
    if (!orderNumber.isNullOrBlank()) {
        Text(
            text = buildAnnotatedString {
                append(orderNumber)

                // Keeps the order number aligned with a label that wraps onto a second line
                if (!extraNewLine.isNullOrBlank()) {
                    // The extra line is set at 12sp, like the extraNewLine span, so the
                    // order-number text is about as tall as the two-line label and both are
                    // centered at the same height.
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp,
                        ),
                    ) {
                        append("\n ")
                    }
                }
            },
            style = labelStyle,
        )

        offsetX += labelOrderNumberPadding
    }

    // Only this branch or the next one draws, so offsetX grows for at most one icon.
    if (imageResource != null) {
        Image(
            painter = logoPainter(imageResource),
            contentDescription = "",
            modifier = Modifier
                .padding(start = offsetX)
                .size(labelIconSize),
        )
        offsetX += labelIconSize + labelIconPadding
    } else if (imageUrl != null) {
        FadeImage(
            imageUrl,
            Modifier
                .padding(start = offsetX)
                .size(labelIconSize),
        )
        offsetX += labelIconSize + labelIconPadding
    }

    // extraInLine is appended before extraNewLine, so when both are set the inline text stays on
    // the first line and the new-line text goes below it.
    Text(
        text = buildAnnotatedString {
            append(label)

            if (!extraInLine.isNullOrBlank()) {
                withStyle(
                    style = SpanStyle(
                        color = LocalColors.current.text.tertiary,
                        fontSize = 12.sp,
                    ),
                ) {
                    append(" $extraInLine")
                }
            }

            if (!extraNewLine.isNullOrBlank()) {
                withStyle(
                    style = SpanStyle(
                        color = LocalColors.current.text.tertiary,
                        fontSize = 12.sp,
                    ),
                ) {
                    append("\n$extraNewLine")
                }
            }
        },
        modifier = Modifier.padding(start = offsetX),
        style = labelStyle,
    )
}
