/*
 * Renders one stats data row as a horizontal line of TextView cells, one per value. Each bind
 * reuses existing child cells by index, inflates new ones when there are more values than
 * children, and removes leftover cells. Cell layout params are rebuilt only when the wide/narrow
 * column mode differs from the previous bind.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.StatRow
import com.sports.schedules.college.basketball.ncaa.R
import kotlin.math.roundToInt
import util.inflateChild

class StatsScrollingDataRowView : LinearLayout {
    /**
     * Starts as true, so a first bind in wide mode keeps the layout params the cell was inflated
     * with.
     */
    private var wideColumns = true

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    private fun getCellView(index: Int): TextView {
        // Reuses the child at this index when it is a TextView; otherwise inflates a new cell via
        // inflateChild with this row as the parent.
        return (getChildAt(index) as? TextView) ?: (LayoutInflater.from(context).inflateChild(R.layout.view_stats_scrollable_cell, this) as TextView)
    }

    private fun populateCells(texts: List<String>, wideColumns: Boolean) {
        val modeChanged = this.wideColumns != wideColumns
        for (index in texts.indices) {
            val cellView = getCellView(index)

            cellView.text = texts[index]

            if (modeChanged) {
                cellView.layoutParams = if (wideColumns) {
                    // Wide mode gives each cell a fixed width from the dimension resource; narrow
                    // mode gives every cell weight 1, so the cells share the row equally.
                    val width = resources.getDimension(R.dimen.stats_scrolling_col_width).roundToInt()
                    LayoutParams(width, LayoutParams.MATCH_PARENT)
                } else {
                    LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                }
            }
        }
        this.wideColumns = wideColumns

        // Drops stale cells from an earlier, longer row, e.g. 8 children and 5 values removes the
        // 3 views starting at index 5.
        if (childCount > texts.size) {
            removeViews(texts.size, childCount - texts.size)
        }
    }

    fun bindPlayerRow(row: PlayerStatRow, wideColumns: Boolean) {
        // A null values list yields an empty row, so every cell is removed.
        populateCells(row.values.orEmpty(), wideColumns)
    }

    fun bindRow(row: StatRow, wideColumns: Boolean) {
        populateCells(row.values.orEmpty(), wideColumns)
    }
}
