/*
 * Builds the Nimbus ad container: a DetachCallbackFrameLayout carrying a NimbusAdDetachedCallback
 * for the same slot, debug text and adapter, so detaching the view leads to the adapter being
 * destroyed. It fills the parent's width, sits at the top start, and takes initialAdHeight times
 * density, rounded up, as its pixel height.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.NimbusAdapter
import kotlin.math.ceil

class NimbusAdViewFactory(
    private val uniqueAdSlot: UniqueAdSlot,
    private val debugText: String,
    private val adapter: NimbusAdapter,
    private val initialAdHeight: Int,
    private val density: Float,
) : (Context) -> View {
    override fun invoke(context: Context): View = DetachCallbackFrameLayout(
        context,
        NimbusAdDetachedCallback(
            uniqueAdSlot = uniqueAdSlot,
            debugText = debugText,
            adapter = adapter
        )
    )
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                /* width = */ MATCH_PARENT,
                /* height = */ ceil(density * initialAdHeight).toInt(),
                /* gravity = */ Gravity.START or Gravity.TOP
            )
        }
}
