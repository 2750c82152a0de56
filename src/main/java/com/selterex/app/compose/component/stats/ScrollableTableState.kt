package com.selterex.app.compose.component.stats

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Kotlin port of ScrollableTableState.java: the table ScrollableTableBuilder.build produces, as the
 * sections and sizes ScrollableTable(sections, …) takes. The column widths are measured by
 * ScrollableTable itself.
 */
@Immutable
data class ScrollableTableState(
    /** Immutable list of sections to render. */
    val sections: ImmutableList<ScrollableTableSection> = persistentListOf(),
    /** String to render at bottom of table. */
    val footer: String? = null,
    /** Whether rendered table has horizontal scroll support. */
    val hasHorizontalScroll: Boolean = false,
    /** Size of icon displayed next to row label. */
    val labelIconSize: Dp = 16.dp,
    /** Distance between the label and label icon. */
    val labelIconPadding: Dp = 4.dp,
    /** Default/min width for each data item. */
    val dataItemMinimumWidth: Dp = 22.dp,
    /** Padding that decides start of the label. */
    val labelOrderNumberPadding: Dp = 16.dp,
)
