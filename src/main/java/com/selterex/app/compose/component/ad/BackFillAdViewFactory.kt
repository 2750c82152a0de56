/*
 * Creates the empty WebViewFrameLayout that BackFillAdUpdate fills. It spans the full width, is
 * centered horizontally at the top, and is initialAdHeight scaled by density and rounded up, so 50
 * at density 2.625 gives ceil(131.25) = 132 px.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import kotlin.math.ceil

class BackFillAdViewFactory(
    private val initialAdHeight: Int,
    private val density: Float,
) : (Context) -> View {
    override fun invoke(context: Context): View = WebViewFrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            /* width = */ MATCH_PARENT,
            /* height = */ ceil(density * initialAdHeight).toInt(),
            /* gravity = */ Gravity.CENTER_HORIZONTAL or Gravity.TOP
        )
    }
}
