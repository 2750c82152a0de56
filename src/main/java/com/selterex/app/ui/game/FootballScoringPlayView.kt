/*
 * A LinearLayout for a football scoring play whose binding is created lazily on first access; the
 * view has no other behaviour.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import databinding.FootballScoringPlayBinding

class FootballScoringPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    private val binding by lazy { FootballScoringPlayBinding.bind(this) }
}
