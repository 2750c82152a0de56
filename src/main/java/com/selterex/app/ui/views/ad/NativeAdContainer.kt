/*
 * Base FrameLayout for native ad views, generic in the ad type T; each subclass supplies bind to
 * show one ad.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class NativeAdContainer<T>(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** Shows [ad] in this container. */
    abstract fun bind(ad: T)
}
