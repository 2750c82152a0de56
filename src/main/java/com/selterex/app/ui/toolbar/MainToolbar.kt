/*
 * Lets the main toolbar show a tappable down chevron on its title and remove it again. A flag
 * records whether the chevron was set.
 */
package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sports.schedules.college.basketball.ncaa.R

class MainToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.toolbarStyle,
) : BaseToolbar(context, attrs, defStyle) {

    fun clearRightChevron() {
        // The flag makes clearing a no-op when no chevron was set, so repeated calls leave the
        // title alone.
        if (rightChevronShown) {
            toolbarTitleTextView?.setCompoundDrawables(null, null, null, null)
            toolbarTitleTextView?.setOnClickListener(null)
            rightChevronShown = false
        }
    }

    /**
     * Drops the title's click listener on detach, so the title no longer holds the caller's
     * listener.
     */
    override fun onDetachedFromWindow() {
        toolbarTitleTextView?.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    fun setRightChevron(onClickListener: View.OnClickListener) {
        toolbarTitleTextView?.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ 0,
            /* top = */ 0,
            /* right = */ R.drawable.toolbar_chevron_down,
            /* bottom = */ 0,
        )
        toolbarTitleTextView?.setOnClickListener(onClickListener)
        rightChevronShown = true
    }

    /**
     * Set true by setRightChevron even when no title view was found, and reset only by
     * clearRightChevron.
     */
    private var rightChevronShown = false

}
