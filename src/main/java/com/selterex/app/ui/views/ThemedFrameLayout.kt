package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent

/**
 * Injects NewsItemView: its ResourceProvider, which gives the row its themed background, is set
 * here from the application's component before inflation finishes.
 */
abstract class ThemedFrameLayout(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    init {
        (this as NewsItemView).resourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider
    }
}
