/*
 * A frame that binds its children once inflation finishes and clears the left and right button
 * listeners when detached.
 */
package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import databinding.MainToolbarContainerBinding

class MainToolbarContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned in onFinishInflate; detaching before that point reads it unset and throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainToolbarContainerBinding

    override fun onDetachedFromWindow() {
        with(binding) {
            leftButton.setOnClickListener(null)
            rightButton.setOnClickListener(null)
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MainToolbarContainerBinding.bind(this)
    }

}
