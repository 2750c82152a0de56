package com.selterex.app.ext

import android.content.Context
import android.util.TypedValue

/** Screen helpers the ad views size themselves with. */
object DeviceUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

/** A tablet: the smallest screen width is at least 600dp. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
