/*
 * A header view for a single-stat list that shows a header's long label as its title. In top-stat
 * form it also shows a "View More..." label, and it can open StatDetailActivity for that stat's
 * index. Only bindClickable sets the click listener, because the bind methods alone attach none.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selterex.app.ui.activities.StatDetailActivity
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.model.stats.TopStat
import o8.SingleStatHeaderBinding
import u8.ColumnHeader

class SingleStatHeaderRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ColumnHeader {

    private val binding by lazy { SingleStatHeaderBinding.bind(this) }

    fun bindHeader(row: StatRow, position: Int) {
        // A null headers list gives an empty title.
        binding.titleLabel.text = row.headers?.get(position)?.longLabel.orEmpty()
    }

    fun bindTopStat(row: TopStat) {
        binding.titleLabel.text = row.row.headers?.get(row.statIndex)?.longLabel.orEmpty()
        binding.moreLabel.text = "View More..."
    }

    fun setLabel(label: String) {
        binding.titleLabel.text = label
    }

    fun bindClickable(simpleList: Boolean, row: TopStat, category: String) {
        bindTopStat(row)

        setOnClickListener { openStatDetail(simpleList, category, row) }
    }

    private fun openStatDetail(simpleList: Boolean, category: String, row: TopStat) {
        StatDetailActivity.start(simpleList, category, row.statIndex, context)
    }
}
