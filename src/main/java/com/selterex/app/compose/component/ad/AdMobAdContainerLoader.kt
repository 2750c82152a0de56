/*
 * Requests an AdMob banner into an existing AdMobFrameLayout, but only when the slot id differs
 * from the one held in shared Compose state. On a change it clears the old ad view and picks a
 * size from the slot type and whether the ad sits inline. It also wires an AdViewListener whose
 * height callback resizes the container through AdMobAdHeightUpdater. The new AdView is added to
 * the container only after its load has been started.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selterex.app.ads.AdRequested
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.AdViewListener
import com.selterex.app.ads.adapter.NativeAdRequestFactory
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.getHeight
import util.AdLogger

internal class AdMobAdContainerLoader(
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: NativeAdRequestFactory,
    private val inline: Boolean,
    private val widthDp: Int,
    private val debugText: String,
    private val onAdEvent: (Any?) -> Unit,
    private val adIdState: MutableState<String?>,
    private val density: Float,
) : (AdMobFrameLayout) -> Unit {
    override fun invoke(container: AdMobFrameLayout) {
        // A new ad is only requested when the slot id changes
        if (adIdState.value != uniqueAdSlot.id) {
            // The id is stored before loading starts, so a repeat call for the same slot, such as
            // a later view update, skips the request.
            adIdState.value = uniqueAdSlot.id

            container.destroyAdView()

            val adSlot = uniqueAdSlot.adSlot

            val context = container.context
            val onHeight = AdMobAdHeightUpdater(
                container = container,
                uniqueAdSlot = uniqueAdSlot,
                density = density,
            )

            AdLogger.log(adapter, "~ $adSlot ($debugText) createAdView")
            val view = AdView(context).apply {
                // Rectangle and LargeBanner always get an inline adaptive size capped by their
                // type's height. Leaderboard and every other type get an inline size with a fixed
                // height cap only when inline; otherwise they get an anchored adaptive size for
                // the current orientation at widthDp.
                adSize = when (adSlot.type) {
                    AdType.Rectangle -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, AdType.Rectangle.getHeight())

                    AdType.Leaderboard -> {
                        if (inline) {
                            AdSize.getInlineAdaptiveBannerAdSize(widthDp, 98)
                        } else {
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
                        }
                    }

                    AdType.LargeBanner -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, AdType.LargeBanner.getHeight())

                    else -> {
                        if (inline) {
                            AdSize.getInlineAdaptiveBannerAdSize(widthDp, 62)
                        } else {
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
                        }
                    }
                }
                // The unit id comes from the adapter for this slot type, so the same adapter
                // serves every banner type.
                adUnitId = adapter.getAdUnitId(adSlot.type)
                adListener = AdViewListener(
                    onAdEvent = onAdEvent,
                    onHeight = onHeight,
                    view = this,
                    adSlot = adSlot,
                )

                // Keywords from the adapter's provider are added one by one; an empty list yields
                // a request with no keywords.
                loadAd(AdRequest.Builder().apply {
                    adapter.keywordsProvider.keywords().forEach(::addKeyword)
                }.build())
                // AdRequested is reported right after loadAd is called, before the listener
                // delivers any result.
                onAdEvent(AdRequested)
            }

            container.addView(view)
        }
    }
}
