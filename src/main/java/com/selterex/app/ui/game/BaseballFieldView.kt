/*
 * Shows a baseball field that uses smaller text for its two labels on screens 800dp wide or
 * narrower, and always shows the third-base view once inflated.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.view.isVisible
import databinding.BaseballFieldBinding
import util.getScreenWidthDp

class BaseballFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        BaseballFieldBinding.bind(this)
    }

    /**
     * Runs after the child views exist, so the lazy binding first binds here. For example, a 600dp
     * screen gets 13sp and 12sp text, while a 900dp screen keeps the layout sizes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Use smaller text sizes on narrow screens.
        if (context.getScreenWidthDp() <= 800) {
            binding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        binding.thirdBase.isVisible = true
    }
}
