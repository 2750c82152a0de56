/*
 * Renders a standings header row: bind writes the first value to the team cell, blanks the rank
 * cell, fills the other values into reused or inflated cells and removes leftover cells.
 */
package com.selterex.app.ui.standings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.selterex.domain.model.standings.StandingsRow
import com.sports.schedules.college.basketball.ncaa.R
import o8.StandingsHeaderRowBinding
import util.inflateChild

class StandingsHeaderRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
)
    : LinearLayout(context, attrs, defStyle) {

    private val binding by lazy { StandingsHeaderRowBinding.bind(this) }

    /**
     * Reuses a TextView child at position; otherwise, also when position is past the last child,
     * it inflates a new header cell into this view.
     */
    private fun getCell(position: Int): TextView {
        return if (getChildAt(position) is TextView) {
            getChildAt(position) as TextView
        }
        else {
            LayoutInflater.from(context).inflateChild(R.layout.view_standings_header_cell, this) as TextView
        }
    }

    fun bind(row: StandingsRow, showRank: Boolean) {
        val values = row.values ?: emptyList()

        binding.rankCell.text = " "

        if (values.isNotEmpty()) {
            binding.teamCell.text = values[0]
        }

        // The first two children are the team and rank cells
        for (i in 1 until values.size) {
            // Value i goes to child i + 1, so with four values, values 1 to 3 fill children 2 to
            // 4.
            getCell(i + 1).text = values[i]
        }

        // Four values keep five children, and an empty list still keeps the two fixed cells.
        val keptCount = maxOf(values.size + 1, 2)
        if (childCount > keptCount) {
            removeViews(keptCount, childCount - keptCount)
        }

        binding.rankCell.isVisible = showRank
    }

}
