/*
 * Binds a StatRowItem into a table row. The label cell shows the name followed by the position in
 * smaller, tertiary-colored text. Each stat value goes to a column TextView after the first two
 * children.
 */
package com.selterex.app.ui.stats

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sports.schedules.college.basketball.ncaa.R
import o8.MultiStatsRowBinding
import q8.applyForegroundColor
import q8.applyRelativeSize
import kotlin.math.min

class MultiStatsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { MultiStatsRowBinding.bind(this) }

    @SuppressLint("SetTextI18n")
    fun bindItem(item: StatRowItem) {
        binding.hiddenCell.visibility = GONE

        val statRow = item.statItem
        // Two spaces separate the name and the position. Both spans get name.length + 1 as their
        // offset, which for the name "Lee" is 4, the index of the second space.
        val statName = "${statRow.name}  ${statRow.position}"
        val highlightNameSpan = SpannableString(statName)
        highlightNameSpan.applyRelativeSize(0.8f, statRow.name.length + 1)
        highlightNameSpan.applyForegroundColor(
            ContextCompat.getColor(context, R.color.text_tertiary),
            statRow.name.length + 1
        )
        binding.labelCell.text = highlightNameSpan

        // The first two children are not stat columns
        for (i in 0 until min(binding.rowLayout.childCount - 2, statRow.stats.size)) {
            val child = binding.rowLayout.getChildAt(i + 2) as? TextView ?: continue
            child.text = statRow.stats[i]
        }
    }
}
