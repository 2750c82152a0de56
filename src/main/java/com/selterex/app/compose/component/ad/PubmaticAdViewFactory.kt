/*
 * Creates the empty PubMaticBannerFrameLayout that PubmaticAdUpdate fills. It spans the full
 * width, is centered horizontally at the top, and is initialAdHeight times density rounded up, so
 * 50 at density 3.0 gives 150 px.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import kotlin.math.ceil

class PubmaticAdViewFactory(
    private val initialAdHeight: Int,
    private val density: Float,
) : (Context) -> View {
    override fun invoke(context: Context): View = PubMaticBannerFrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            /* width = */ MATCH_PARENT,
            /* height = */ ceil(density * initialAdHeight).toInt(),
            /* gravity = */ Gravity.CENTER_HORIZONTAL or Gravity.TOP
        )
    }
}
