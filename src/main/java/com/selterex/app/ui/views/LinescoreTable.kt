/*
 * Fills a three-row table (header, away and home) with one cell per linescore column. bindColumns
 * reuses each row's cells by index, inflates any that are missing, and then trims the extra cells
 * so that every row matches the column count.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import com.selterex.domain.model.stats.LinescoreColumn
import com.sports.schedules.college.basketball.ncaa.R
import databinding.LinescoreTableBinding
import util.inflateChild

/**
 * Displays the entire linescore table.
 */
class LinescoreTable(context: Context, attrs: AttributeSet) : TableLayout(context, attrs) {

    private val binding by lazy { LinescoreTableBinding.bind(this) }

    /**
     * Returns the child at pos when it is a LinescoreCell; otherwise inflates a new cell from
     * view_linescore_cell with this row as parent.
     */
    private fun ViewGroup.cellAt(pos: Int): LinescoreCell {
        return getChildAt(pos) as? LinescoreCell ?: LayoutInflater.from(this@LinescoreTable.context)
            .inflateChild(R.layout.view_linescore_cell, this) as LinescoreCell
    }

    fun bindColumns(columns: List<LinescoreColumn>) {
        columns.forEachIndexed { index, column ->
            binding.headerRow.cellAt(index).bindColumn(column.label, column)
            binding.awayRow.cellAt(index).bindColumn(column.values?.away, column)
            binding.homeRow.cellAt(index).bindColumn(column.values?.home, column)
        }

        // A row with 12 cells bound to 9 columns drops 3 views starting at index 9; an empty list
        // removes every cell.
        listOf(binding.headerRow, binding.awayRow, binding.homeRow).forEach { row ->
            if (row.childCount > columns.size) row.removeViews(columns.size, row.childCount - columns.size)
        }

        // Stretching lets the columns share the table's full width.
        isStretchAllColumns = true
    }
}
