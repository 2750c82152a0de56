/*
 * Tab bar that takes its colors from the resource provider once inflation finishes: the ripple,
 * the selected-tab indicator and the background all come from color resources resolved through
 * that provider.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.sports.schedules.college.basketball.ncaa.R

class SportsTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TabLayout(context, attrs, defStyle) {

    /**
     * Fetched from the app component at construction, so it is ready before onFinishInflate reads
     * it.
     */
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider

    override fun onFinishInflate() {
        super.onFinishInflate()
        tabRippleColor = ColorStateList.valueOf(resourceProvider.getColor(R.color.view_ripple))
        setSelectedTabIndicatorColor(resourceProvider.getColor(R.color.view_accent))
        setBackgroundColor(resourceProvider.getColor(R.color.view_primary))
    }
}
