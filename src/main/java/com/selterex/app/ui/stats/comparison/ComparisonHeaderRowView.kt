/*
 * Shows a comparison header row's label and away and home texts, with empty text for missing
 * values, and sets its top margin by whether it is the first row.
 */
package com.selterex.app.ui.stats.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selterex.domain.model.stats.ComparisonRow
import databinding.ComparisonHeaderRowBinding
import com.selterex.app.ext.DeviceUtils

class ComparisonHeaderRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { ComparisonHeaderRowBinding.bind(this) }

    fun bind(row: ComparisonRow, isFirst: Boolean) {
        binding.label.text = row.label ?: ""
        binding.away.text = row.values?.away ?: ""
        binding.home.text = row.values?.home ?: ""

        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only MarginLayoutParams carry margins, so other params are left alone; the first
            // header sits flush at 0, and later ones get 14dp of space above.
            topMargin = if (isFirst) 0 else DeviceUtils.dpToPx(context, 14)
        }
    }
}
