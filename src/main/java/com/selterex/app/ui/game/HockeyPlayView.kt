/*
 * A FrameLayout for a hockey play that only holds a lazily created binding to its layout.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import databinding.HockeyPlayBinding

class HockeyPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding by lazy { HockeyPlayBinding.bind(this) }
}
