/*
 * Describes one section of a scrollable table as an immutable list of rows, each with a label, its
 * data cells, optional extra text, an image and an optional tap callback.
 */
package com.selterex.app.compose.component.stats

import kotlinx.collections.immutable.ImmutableList

data class ScrollableTableSection(
    val rows: ImmutableList<Row>,
) {

    /**
     * Only type, label and data are required; every other field defaults to null or false.
     */
    data class Row(
        val type: Type,
        val label: String,
        val data: ImmutableList<String>,
        val title: String? = null,
        val extraNewLine: String? = null,
        val extraInLine: String? = null,
        val orderNumber: String? = null,

        val labelImageResource: Int? = null,
        val labelImageUrl: String? = null,
        val highlight: Boolean = false,
        val onRowTap: (() -> Unit)? = null,
    ) {
        enum class Type {
            Header,
            Data
        }
    }
}
