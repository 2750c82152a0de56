package com.selterex.app.compose.component.stats

/** Click callback for a table row. */
internal class RowTapHandler(
    private val row: ScrollableTableSection.Row,
) : () -> Unit {
    override fun invoke() = onRowClick()

    private fun onRowClick() {
        // Does nothing when the row has no tap action.
        row.onRowTap?.invoke()
    }
}
