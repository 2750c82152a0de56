/*
 * Toggle button group that, once inflated, tints every MaterialButton child by checked state and
 * gives them a shared ripple color, all resolved through the resource provider. Only children
 * present when onFinishInflate runs are styled.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.view.forEach
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.sports.schedules.college.basketball.ncaa.R

class SportsToggleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MaterialButtonToggleGroup(context, attrs, defStyle) {
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Order matters because ColorStateList picks the first matching state set: checked maps to
        // view_primary, and everything else maps to view_secondary, since the negated attribute
        // means not checked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colorStates = intArrayOf(
            resourceProvider.getColor(R.color.view_primary),
            resourceProvider.getColor(R.color.view_secondary)
        )

        val colorStateList = ColorStateList(states, colorStates)

        forEach { child ->
            if (child is MaterialButton) {
                child.backgroundTintList = colorStateList
                child.rippleColor = ColorStateList.valueOf(resourceProvider.getColor(R.color.view_ripple))
            }
        }
    }

}
