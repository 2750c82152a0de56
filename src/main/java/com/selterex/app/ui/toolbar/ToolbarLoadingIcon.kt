/*
 * A loading indicator that, when shown, becomes visible and rotates its image, and when hidden
 * stops the rotation and disappears.
 */
package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.sports.schedules.college.basketball.ncaa.R
import databinding.ToolbarLoadingIconBinding

class ToolbarLoadingIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val rotation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.rotate)
    }

    private val binding by lazy { ToolbarLoadingIconBinding.bind(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // fillAfter keeps the image at the animation's final transform after it ends.
        rotation.fillAfter = true
    }

    fun setLoading(shouldShow: Boolean) {
        if (shouldShow) {
            // Starting only on the change from GONE to VISIBLE keeps repeated show calls from
            // restarting the spin; a view that is INVISIBLE is left unchanged.
            if (visibility == GONE) {
                visibility = VISIBLE
                binding.loadingImage.startAnimation(rotation)
            }
        } else {
            // Cancelling and then resetting makes the next start begin from the first frame.
            rotation.cancel()
            rotation.reset()
            visibility = GONE
        }
    }

}
