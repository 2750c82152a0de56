/*
 * A header with left text and optional right text. setLeftText passes no right text to setTexts,
 * which always sets the left text.
 */
package com.selterex.app.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.GameListHeaderBinding

@SuppressLint("ViewConstructor")
class GameListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { GameListHeaderBinding.bind(this) }

    fun setLeftText(left: String) {
        setTexts(left, null)
    }

    fun setTexts(left: String, right: String?) {
        binding.leftTextView.text = left
        // The right view is updated and shown only for non-empty text; a null or empty right
        // leaves that view's text and visibility unchanged.
        if (!right.isNullOrEmpty()) {
            binding.rightTextView.text = right
            binding.rightTextView.isVisible = true
        }
    }
}
