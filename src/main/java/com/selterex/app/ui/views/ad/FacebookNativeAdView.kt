/*
 * Declares a native ad view type that takes the standard view constructor arguments.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet

class FacebookNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
)
