/*
 * Serves banner, inline and interstitial ads from the AppNext SDK through the app's ad source
 * interfaces, with the ad's type fixing the placement ID, banner size and number of views when the
 * adapter is built. Inline requests create BannerViews inside a callbackFlow, emit the whole list
 * once and keep it so release, also run on lifecycle destroy, can destroy the views. Interstitials
 * load and show inside a suspending call that resumes with whether the ad was shown. Both paths
 * report requests, loads, clicks and failures to the base adapter.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.appnext.ads.interstitial.Interstitial
import com.appnext.banners.BannerAdRequest
import com.appnext.banners.BannerListener
import com.appnext.banners.BannerSize
import com.appnext.banners.BannerView
import com.appnext.base.Appnext
import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.AppnextError
import com.appnext.core.callbacks.OnAdClicked
import com.appnext.core.callbacks.OnAdError
import com.appnext.core.callbacks.OnAdLoaded
import com.selterex.app.ads.AdConfig
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.type
import com.selterex.domain.usecase.AdTracker
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import ac.logError

class AppNextAdapter(
    ad: Ad,
    tracker: AdTracker,
    adConfig: AdConfig,
) : AdAdapter(ad, tracker, adConfig),
    BannerAdSource<BannerView>,
    InlineAdSource<BannerView>,
    InterstitialAdSource<Interstitial> {

    /**
     * Native, LargeBanner, Rectangle and Interstitial each have their own placement; every other
     * type falls back to the banner placement.
     */
    private val placementId = when (ad.type) {
        AdType.Native -> adConfig.nativePlacementId()
        AdType.LargeBanner -> adConfig.largeBannerPlacementId()
        AdType.Rectangle -> adConfig.rectanglePlacementId()
        AdType.Interstitial -> adConfig.interstitialPlacementId()
        else -> adConfig.bannerPlacementId()
    }

    /**
     * Native and any other unlisted type get the standard BANNER size through the else branch.
     */
    private val bannerSize = when (ad.type) {
        AdType.LargeBanner -> BannerSize.LARGE_BANNER
        AdType.Rectangle -> BannerSize.MEDIUM_RECTANGLE
        else -> BannerSize.BANNER
    }

    // A plain banner slot loads a single view; other slots use the configured count
    private val bannerCount = when (ad.type) {
        AdType.Banner -> 1
        else -> adConfig.bannerCount()
    }

    /**
     * Replaced on each inline request, so release reaches only the most recently requested list.
     */
    private var banners: List<BannerView> = mutableListOf()

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * Emits only the first view of each list; for a Banner slot bannerCount is 1, so that list
     * holds just this one view.
     */
    override fun requestBannerAd(context: Context, availableWidthDp: Int) = requestInlineAds(
        context = context,
        availableWidthDp = availableWidthDp,
    ).transform { banners -> emit(banners.first()) }

    override fun requestInlineAds(
        context: Context,
        availableWidthDp: Int,
    ): Flow<List<BannerView>> = callbackFlow {
        // If the timer fires first, the flow is cancelled and collectors see cancellation instead
        // of further emissions.
        startAdLoadTimer { cancel(message = "Load Timer elapsed") }

        val banners = mutableListOf<BannerView>()

        repeat(bannerCount) {
            val banner = BannerView(context).apply {
                this.placementId = this@AppNextAdapter.placementId
                this.bannerSize = this@AppNextAdapter.bannerSize
                this.bannerListener = object : BannerListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        this@AppNextAdapter.onAdClicked()
                    }

                    override fun onAdLoaded(bannerID: String?, creativeType: AppnextAdCreativeType?) {
                        super.onAdLoaded(bannerID, creativeType)
                        this@AppNextAdapter.onAdLoaded()
                    }

                    override fun onError(appnextError: AppnextError?) {
                        super.onError(appnextError)
                        this@AppNextAdapter.onAdFailed()
                        // An error on any single banner cancels the whole flow, even when the
                        // other banners in the list loaded.
                        this@callbackFlow.cancel(message = "Failed ${appnextError?.errorMessage}")
                    }
                }
            }
            banner.loadAd(request)
            banners += banner
        }

        this@AppNextAdapter.banners = banners
        // Sent once, right after loadAd is called on each view, so collectors receive views that
        // may still be loading.
        channel.trySend(banners)

        // Keeps the flow open so later error callbacks can still cancel it; closing does not
        // destroy the views, which stay until release.
        awaitClose { }
    }

    override suspend fun showInterstitial(activity: ComponentActivity): Boolean = suspendCancellableCoroutine { continuation ->
        startAdLoadTimer { if (continuation.isActive) continuation.resume(false) }
        val appNextInterstitial = Interstitial(activity, placementId).apply {
            setOnAdLoadedCallback(object : OnAdLoaded {
                override fun adLoaded(bannerID: String?, creativeType: AppnextAdCreativeType?) {
                    this@AppNextAdapter.onAdLoaded()
                    // A load arriving after the timer or cancellation is still counted, but the ad
                    // is not shown.
                    if (!continuation.isActive) return
                    showAd()
                    continuation.resume(true)
                }
            })
            setOnAdClickedCallback(object : OnAdClicked {
                override fun adClicked() {
                    this@AppNextAdapter.onAdClicked()
                }
            })
            setOnAdErrorCallback(object : OnAdError {
                override fun adError(error: String?) {
                    this@AppNextAdapter.onAdFailed()
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }.also(Interstitial::loadAd)
        onAdRequested()
        continuation.invokeOnCancellation { }
    }

    override fun release() {
        banners.forEach(BannerView::destroy)
    }

    companion object {
        /**
         * Shared by every banner load: all creative types, with autoplay on and sound muted.
         */
        val request = BannerAdRequest().apply {
            creativeType = "all"
            isAutoPlay = true
            isMute = true
        }

        fun initialize(context: Context) {
            // Catching Throwable means an SDK init failure is only logged and never propagates to
            // the caller.
            try {
                Appnext.init(context)
            } catch (e: Throwable) {
                logError(e, "AppNextAdapter.initialize")
            }
        }
    }
}
