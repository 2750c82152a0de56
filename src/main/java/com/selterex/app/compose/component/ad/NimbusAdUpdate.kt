/*
 * Starts a Nimbus ad load into a DetachCallbackFrameLayout only when the slot id differs from the
 * one held in adId. It records the new id and clears the container before loading.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.MutableState
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.NimbusAdapter
import java.lang.ref.WeakReference

class NimbusAdUpdate(
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: NimbusAdapter,
    private val label: String,
    private val debugText: String,
    private val onAdEvent: (AdEvent) -> Unit,
    private val adId: MutableState<String>,
) : (DetachCallbackFrameLayout) -> Unit {
    override fun invoke(wrapper: DetachCallbackFrameLayout) {
        if (adId.value != uniqueAdSlot.id) {
            adId.value = uniqueAdSlot.id
            wrapper.removeAllViews()

            // The wrapper goes in as a WeakReference, so the adapter does not keep it from being
            // garbage collected. NimbusAdVisibilityToggle is passed as afterAdLoad to redraw the
            // container.
            adapter.loadAd(
                adSlot = uniqueAdSlot.adSlot,
                label = label,
                debugText = debugText,
                viewRef = WeakReference(wrapper),
                afterAdLoad = NimbusAdVisibilityToggle(wrapper),
                onAdEvent = onAdEvent,
            )
        }
    }
}
