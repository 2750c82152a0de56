package com.selterex.app.compose.component.stats

import androidx.compose.ui.geometry.Size

/** Column width callback that ignores the reported size. */
@Suppress("EmptyFunctionBlock")
internal object ColumnWidthEnd : (Size) -> Unit {
    /**
     * A single shared instance; the reported size is dropped without effect.
     */
    override fun invoke(size: Size) = onColumnWidth(size)
    private fun onColumnWidth(size: Size) {}
}
