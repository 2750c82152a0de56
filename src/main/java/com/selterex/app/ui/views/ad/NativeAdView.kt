/*
 * A FrameLayout subclass with the standard inflation constructors and no added behavior.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
