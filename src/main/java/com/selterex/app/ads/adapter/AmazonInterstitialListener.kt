/*
 * Relays Amazon interstitial callbacks to onAdEvent: a load shows the interstitial held in the
 * shared ref and reports AdLoaded, a click reports ClickedEvent, and every other callback does
 * nothing.
 */
package com.selterex.app.ads.adapter

import android.view.View
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdInterstitialListener
import com.selterex.app.ads.AdLoadState
import com.selterex.app.ads.AdLoaded
import com.selterex.app.ads.ClickedEvent
import kotlin.jvm.internal.Ref

class AmazonInterstitialListener(
    private val interstitialRef: Ref.ObjectRef<DTBAdInterstitial?>,
    private val onAdEvent: (AdLoadState) -> Unit,
) : DTBAdInterstitialListener {
    override fun onAdClicked(view: View?) { onAdEvent(ClickedEvent.INSTANCE) }

    override fun onAdClosed(view: View?) {}

    override fun onAdFailed(view: View?) {}

    override fun onAdLeftApplication(view: View?) {}

    override fun onAdLoaded(view: View?) {
        // An empty ref skips show, yet AdLoaded is still reported.
        interstitialRef.element?.show()
        onAdEvent(AdLoaded.INSTANCE)
    }

    override fun onAdOpen(view: View?) {}

    override fun onImpressionFired(view: View?) {}
}
