/*
 * Fills a table header row's label cell with header text and hides its number cell; the player
 * variant shows the first entry of the row's values.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.StatRow
import databinding.HeaderLabelRowBinding
import u8.ColumnHeader

class StatsScrollingHeaderLabelRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ColumnHeader {

    private val binding: HeaderLabelRowBinding by lazy {
        HeaderLabelRowBinding.bind(this)
    }

    fun bindPlayerRow(row: PlayerStatRow) {
        // A null values list and an empty one both give an empty label, since getOrNull(0) returns
        // null for index 0 of an empty list.
        binding.label.text = row.values?.getOrNull(0).orEmpty()

        binding.numberCell.visibility = View.GONE
    }

    fun bindStatRow(row: StatRow) {
        binding.label.text = row.category

        binding.numberCell.visibility = View.GONE
    }
}
