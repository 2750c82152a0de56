/*
 * Declares a scoring-play view that only sets up its lazy view binding and binds no data itself.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import databinding.BaseballScoringPlayBinding

class BaseballScoringPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        BaseballScoringPlayBinding.bind(this)
    }
}
