/*
 * Renders a stats header row whose cells live in the binding's dataLayout and are reused, inflated
 * or trimmed by index, like the data row view. Player rows skip their first value, while team rows
 * show each header's short label. Cell layout params are rebuilt only when the wide/narrow mode
 * changes from the previous bind.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.StatRow
import com.sports.schedules.college.basketball.ncaa.R
import kotlin.math.roundToInt
import o8.StatsHeaderRowBinding
import util.inflateChild
import u8.ColumnHeader

class StatsScrollingHeaderDataRowView : FrameLayout, ColumnHeader {
    /**
     * Bound lazily on first use, so dataLayout must already be a child of this view by then.
     */
    private val binding by lazy { StatsHeaderRowBinding.bind(this) }
    private var wideColumns = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    private fun getHeaderCell(index: Int): TextView {
        return (binding.dataLayout.getChildAt(index) as? TextView)
                ?: (LayoutInflater.from(context).inflateChild(R.layout.view_stats_scrollable_header_cell, binding.dataLayout) as TextView)
    }

    // Texts before startingIndex get no cell; cell positions are shifted accordingly
    private fun populateHeaderCells(texts: List<String>, wideColumns: Boolean, startingIndex: Int) {
        val modeChanged = this.wideColumns != wideColumns
        for (index in startingIndex until texts.size) {
            // Cell index is offset by startingIndex, e.g. with startingIndex 1 the value at index
            // 1 goes into cell 0.
            val cellView = getHeaderCell(index - startingIndex)

            cellView.text = texts[index]

            if (modeChanged) {
                cellView.layoutParams = if (wideColumns) {
                    val width = resources.getDimension(R.dimen.stats_scrolling_col_width).roundToInt()
                    LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                } else {
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                }

            }
        }
        this.wideColumns = wideColumns

        // The number of cells to keep, e.g. 6 texts with startingIndex 1 keep 5; an empty list
        // with startingIndex 1 gives 0 rather than -1, so all cells are removed.
        val rest = maxOf(texts.size - startingIndex, 0)
        if (binding.dataLayout.childCount > rest) {
            binding.dataLayout.removeViews(rest, binding.dataLayout.childCount - rest)
        }
    }

    fun bindPlayerRow(row: PlayerStatRow, wideColumns: Boolean) {
        // The first value gets no header cell here.
        populateHeaderCells(row.values.orEmpty(), wideColumns, 1)
    }

    fun bindRow(row: StatRow, wideColumns: Boolean) {
        // Null headers give an empty list and remove every cell, while a null shortLabel shows as
        // empty text.
        populateHeaderCells(row.headers?.map { it.shortLabel.orEmpty() }.orEmpty(), wideColumns, 0)
    }
}
