package com.selterex.app.compose.component.stats

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.ext.spToDp
import com.selterex.app.provider.ResourceProvider
import kotlinx.collections.immutable.toImmutableList

/**
 * Kotlin port of ScrollableTableBuilder.java. Collects rows section by section and turns them into
 * a ScrollableTableState. Call addSection once per section; its callback adds the rows through
 * addRow. Then call build.
 */
class ScrollableTableBuilder(
    resources: ResourceProvider,
    labelIconSize: TextUnit = 16.sp,
    private val footer: String? = null,
    private val hasHorizontalScroll: Boolean = false,
    private val labelIconPadding: Dp = 4.dp,
    private val labelOrderNumberPadding: Dp = 16.dp,
    private val dataItemMinimumWidth: Dp = 22.dp,
) {
    // Converted with the display's density and font scale.
    private val labelIconSize: Dp = Density(resources.context).spToDp(labelIconSize)

    // Rows of the section currently being built.
    private val rows = ArrayList<ScrollableTableSection.Row>()

    private val sections = ArrayList<ScrollableTableSection>()

    /**
     * Adds an item to the current section. A favorite row carries the " *" marker after its label.
     */
    fun addRow(item: KeyedItem) {
        rows += when (item) {
            is Header -> ScrollableTableSection.Row(
                type = ScrollableTableSection.Row.Type.Header,
                label = item.label,
                data = item.data,
                title = item.title,
            )
            is Row -> ScrollableTableSection.Row(
                type = ScrollableTableSection.Row.Type.Data,
                label = if (item.favorite) item.label + " *" else item.label,
                data = item.data,
                extraNewLine = item.extraNewLine,
                extraInLine = item.extraInLine,
                orderNumber = item.orderNumber,
                labelImageResource = (item.labelImage as? ResourceLabelImage)?.resource,
                labelImageUrl = (item.labelImage as? UrlLabelImage)?.url,
                highlight = item.highlight,
            )
        }
    }

    /** Runs the callback, which should add this section's rows, then stores them. */
    fun addSection(sectionRows: () -> Unit) {
        sectionRows()
        sections += ScrollableTableSection(rows.toImmutableList())
        rows.clear()
    }

    fun build(): ScrollableTableState = ScrollableTableState(
        sections = sections.toImmutableList(),
        footer = footer,
        hasHorizontalScroll = hasHorizontalScroll,
        labelIconSize = labelIconSize,
        labelIconPadding = labelIconPadding,
        dataItemMinimumWidth = dataItemMinimumWidth,
        labelOrderNumberPadding = labelOrderNumberPadding,
    )
}

/** Kotlin port of AppHelper.buildStatsDefaults: the empty table a tab shows before its data loads. */
fun buildStatsDefaults(resources: ResourceProvider): ScrollableTableState = ScrollableTableBuilder(resources).build()
