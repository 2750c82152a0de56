/*
 * Loads an Amazon banner for a slot. It builds a DTBAdRequest with the sizes for the slot's type,
 * suspends until DTBAdRequestLoader returns, and reports AdLoadFailed on a null response.
 * Otherwise it fetches a DTBAdView using the response's bid info, with an AmazonBannerListener
 * forwarding events and the view to the given callbacks.
 */
package com.selterex.app.ads.adapter

import adrequest.DTBAdRequestLoader
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.SDKUtilities
import com.selterex.app.ads.AdLoadFailed
import com.selterex.domain.model.ads.AdSlot

internal suspend fun AmazonAdapter.loadAdView(
    adSlot: AdSlot,
    onAdEvent: AdEventCallback,
    context: ContextProvider,
    onAdView: AdSizeCallback,
) {
    val dtbAdRequest = DTBAdRequest()
    val sizes = sizesFor(adSlot.type)
    dtbAdRequest.setSizes(*sizes)
    val dtbAdResponse = DTBAdRequestLoader.load(dtbAdRequest, adSlot)
    if (dtbAdResponse == null) {
        onAdEvent(AdLoadFailed("DTBAdRequest response was null"))
        return
    }
    val dtbAdView = DTBAdView(context(), AmazonBannerListener(onAdEvent, onAdView, this, adSlot))
    dtbAdView.fetchAd(SDKUtilities.getBidInfo(dtbAdResponse))
}
