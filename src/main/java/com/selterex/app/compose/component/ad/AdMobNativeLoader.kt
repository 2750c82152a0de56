/*
 * Starts a native AdMob load into an AdMobNativeView when the slot id differs from the id held in
 * shared Compose state. The id is written first, so later calls for the same slot request nothing.
 * Loaded ads go to AdMobNativeAdListener, which receives the view and width, while AdEventListener
 * forwards ad events to onAdEvent.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.AdEventListener
import com.selterex.app.ads.adapter.NativeAdRequestFactory
import com.selterex.app.ui.views.ad.AdMobNativeView
import com.selterex.domain.model.ads.AdSlot
import app.callbacks.AdMobNativeAdListener

internal class AdMobNativeLoader(
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: NativeAdRequestFactory,
    private val widthDp: Int,
    private val onAdEvent: (Any?) -> Unit,
    private val adIdState: MutableState<String?>,
) : (AdMobNativeView) -> Unit {
    override fun invoke(adView: AdMobNativeView) {
        // A new ad is only requested when the slot id changes
        if (adIdState.value != uniqueAdSlot.id) {
            adIdState.value = uniqueAdSlot.id

            // Uses the unit id for the AdMobNative slot type regardless of uniqueAdSlot's own
            // type, and the final argument of loadAds asks for a single ad.
            AdLoader.Builder(adView.context, adapter.getAdUnitId(AdSlot.AdMobNative.type))
                .forNativeAd(AdMobNativeAdListener(onAdEvent, adapter, adView, widthDp))
                .withAdListener(AdEventListener(onAdEvent))
                .withNativeAdOptions(adapter.options)
                .build()
                .loadAds(
                    AdRequest.Builder().apply {
                        adapter.keywordsProvider.keywords().forEach(::addKeyword)
                    }.build(),
                    1
                )
        }
    }
}
