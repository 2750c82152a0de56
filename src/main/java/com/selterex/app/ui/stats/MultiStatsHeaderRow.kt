/*
 * Fills a table header row from a StatHeaderItem. The first header goes to the label cell, with
 * "All" shown as "Leaders", and each later header goes to the matching column TextView. The
 * binding is created lazily on first use, which is after the children are inflated.
 */
package com.selterex.app.ui.stats

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import o8.MultiStatsHeaderRowBinding
import kotlin.math.min

class MultiStatsHeaderRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { MultiStatsHeaderRowBinding.bind(this) }

    @SuppressLint("SetTextI18n")
    fun bindItem(item: StatHeaderItem) {
        binding.hiddenCell.visibility = GONE

        if (item.headers.isNotEmpty()) {
            val headers = item.headers
            binding.labelCell.text = if (headers[0] == "All") {
                "Leaders"
            } else {
                headers[0]
            }

            // The first two children are not stat columns; the first header fills the label
            for (i in 0 until min(binding.rowLayout.childCount - 2, headers.size - 1)) {
                val child = binding.rowLayout.getChildAt(i + 2) as? TextView ?: continue
                child.text = headers[i + 1]
            }
        }
    }
}
