/*
 * Replaces the PubMatic banner inside a PubMaticBannerFrameLayout whenever the slot id differs
 * from adId. It destroys any existing banner, resizes the wrapper for the slot's ad type, and
 * picks the matching ad unit id and size from the adapter's config. It then creates, starts and
 * attaches a new POBBannerView.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.MutableState
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.AdRequested
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.PobBannerListener
import com.selterex.app.ads.adapter.PubmaticAdapter
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.getHeight
import kotlin.math.ceil
import util.AdLogger

class PubmaticAdUpdate(
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: PubmaticAdapter,
    private val onAdEvent: (AdEvent) -> Unit,
    private val adId: MutableState<String>,
    private val density: Float,
) : (PubMaticBannerFrameLayout) -> Unit {
    override fun invoke(wrapper: PubMaticBannerFrameLayout) {
        if (adId.value != uniqueAdSlot.id) {
            adId.value = uniqueAdSlot.id

            // Only a POBBannerView in the first position is destroyed and removed. With no child,
            // getChildAt returns null and nothing is cleared.
            when (val child = wrapper.getChildAt(0)) {
                is POBBannerView -> {
                    AdLogger.debug(wrapper, "~ destroying POBBannerView")
                    child.destroy()
                    wrapper.removeAllViews()
                }
            }

            wrapper.layoutParams = wrapper.layoutParams.also {
                // The type's height is scaled by density and rounded up to whole pixels.
                it.height = ceil(uniqueAdSlot.adSlot.type.getHeight() * density).toInt()
            }

            val adSlot = uniqueAdSlot.adSlot
            val config = adapter.config
            // Any type other than the three listed falls back to the banner unit id and the 320x50
            // size. For example, LEADERBOARD pairs the leaderboard unit with 768x90.
            val adUnitId = when (adSlot.type) {
                AdType.LARGE_BANNER -> config.largeBannerAdUnitId
                AdType.LEADERBOARD -> config.leaderboardAdUnitId
                AdType.INTERSTITIAL -> config.interstitialAdUnitId
                else -> config.bannerAdUnitId
            }
            val adSizes = when (adSlot.type) {
                AdType.LARGE_BANNER -> arrayOf(POBAdSize(320, 100))
                AdType.LEADERBOARD -> arrayOf(POBAdSize(768, 90))
                AdType.INTERSTITIAL -> arrayOf(POBAdSize.INTERSTITIAL_320x480)
                else -> arrayOf(POBAdSize.BANNER_SIZE_320x50)
            }

            POBBannerView(
                /* context = */ wrapper.context,
                /* publisherId = */ config.publisherId,
                /* profileId = */ config.profileId,
                /* adUnitId = */ adUnitId,
                /* adSizes = */ *adSizes
            ).apply {
                // The listener is set before loadAd so that events from the load reach onAdEvent.
                // AdRequested is reported right after the request starts.
                setListener(PobBannerListener(onAdEvent))
                loadAd()
                onAdEvent(AdRequested)
            }.also {
                wrapper.addView(it)
            }
        }
    }
}
