package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * InfoView is an empty view
 */
class InfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle)
