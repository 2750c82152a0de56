/*
 * A View subclass with the standard inflation constructors and no added behavior or drawing.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VerizonNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle)
