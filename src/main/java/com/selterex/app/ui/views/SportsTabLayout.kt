package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import com.selterex.app.provider.ResourceProvider

class SportsTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ThemedTabLayout(context, attrs, defStyle) {

    lateinit var resourceProvider: ResourceProvider

    override fun onFinishInflate() {
        super.onFinishInflate()
        // resourceProvider must be assigned before inflation finishes, or reading it throws.
        tabRippleColor = resourceProvider.rippleColor()
        setSelectedTabIndicatorColor(resourceProvider.accentColor())
        setBackgroundColor(resourceProvider.primaryColor())
    }
}
