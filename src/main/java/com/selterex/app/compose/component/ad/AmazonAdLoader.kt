/*
 * Loads an Amazon ad into a FrameLayout once per slot id, tracked in shared Compose state. The
 * adapter reads the container's context through AmazonContextProvider, and when an ad arrives,
 * AmazonViewAdder adds the view and resizes the container.
 */
package com.selterex.app.compose.component.ad

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.AmazonAdapter2

internal class AmazonAdLoader(
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: AmazonAdapter2,
    private val onAdEvent: (Any?) -> Unit,
    private val adIdState: MutableState<String?>,
    private val density: Float,
) : (FrameLayout) -> Unit {
    override fun invoke(container: FrameLayout) {
        // A new ad is only requested when the slot id changes
        if (adIdState.value != uniqueAdSlot.id) {
            adIdState.value = uniqueAdSlot.id

            // Cleared before loading, so the view added by onLoaded does not stack on top of an
            // earlier slot's view.
            container.removeAllViews()

            adapter.loadAdView(
                contextProvider = AmazonContextProvider(
                    container = container,
                ),
                adSlot = uniqueAdSlot.adSlot,
                onLoaded = AmazonViewAdder(
                    container = container,
                    density = density,
                ),
                onAdEvent = onAdEvent,
            )
        }
    }
}
