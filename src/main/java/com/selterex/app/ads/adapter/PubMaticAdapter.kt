/*
 * Loads PubMatic OpenWrap banner views for one ad and reports requests, loads, failures and clicks
 * back through the AdAdapter callbacks. The ad's type decides the ad unit, the banner size and how
 * many views each request builds. Each request runs a callbackFlow that creates, configures and
 * starts loading its views, then emits them as a single list. Every view created is also kept in a
 * shared list so that release can destroy all of them later.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.selterex.app.ads.AdConfig
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.type
import com.selterex.domain.usecase.AdTracker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transform
import util.Logger
import java.net.URL

class PubMaticAdapter(
    ad: Ad,
    tracker: AdTracker,
    private val config: AdConfig,
) : AdAdapter(ad, tracker, config), BannerAdSource<POBBannerView>, InlineAdSource<POBBannerView> {

    companion object {
        /**
         * Any throwable, including a malformed configUrl, is logged and swallowed, so this returns
         * true whether or not the SDK setup succeeded.
         */
        fun initialize(adConfig: AdConfig): Boolean {
            try {
                val builder = POBApplicationInfo()
                builder.storeURL = URL(adConfig.configUrl)

                OpenWrapSDK.setApplicationInfo(builder)
                OpenWrapSDK.setLogLevel(
                    if (adConfig.debugEnabled) {
                        OpenWrapSDK.LogLevel.Info
                    } else {
                        OpenWrapSDK.LogLevel.Off
                    },
                )
            } catch (t: Throwable) {
                Logger.error(this, t, "PubMaticAdapter.initialize")
            }
            return true
        }
    }

    private val publisherId: String
    private val profileId: Int
    private val adUnitId: String
    private val adSizes: Array<POBAdSize>
    private val adCount: Int

    init {
        publisherId = config.publisherId
        profileId = config.profileId
        // Only LargeBanner uses its own unit; every other type, Banner included, falls back to
        // bannerAdUnitId.
        adUnitId = when (ad.type) {
            AdType.LargeBanner -> {
                config.largeBannerAdUnitId
            }
            else -> {
                config.bannerAdUnitId
            }
        }
        adSizes = when (ad.type) {
            AdType.LargeBanner -> arrayOf(POBAdSize.BANNER_SIZE_320x100)
            else -> arrayOf(POBAdSize.BANNER_SIZE_320x50)
        }
        // Only a plain Banner is limited to one view. For example, a LargeBanner with
        // config.adCount 3 builds three 320x100 views per request.
        adCount = when (ad.type) {
            AdType.Banner -> 1
            else -> config.adCount
        }
    }

    /**
     * Accumulates views from every request made by this adapter and is emptied only by release.
     */
    private val bannerViews = mutableListOf<POBBannerView>()

    override fun requestBannerAd(context: Context, availableWidthDp: Int): Flow<POBBannerView> {
        // Emits just the first view of each list. With an adCount of zero the list is empty and
        // first() throws NoSuchElementException.
        return requestInlineAds(context, availableWidthDp).transform { emit(it.first()) }
    }

    override fun requestInlineAds(context: Context, availableWidthDp: Int): Flow<List<POBBannerView>> {
        val adLoadedFlow = callbackFlow {
            // Once the timer callback runs, the producer is cancelled and the flow ends with this
            // message.
            startAdLoadTimer { cancel("Load Timer elapsed") }
            val requestViews = mutableListOf<POBBannerView>()
            repeat(adCount) {
                val listener = object : POBBannerView.POBBannerViewListener() {
                    override fun onAdFailed(view: POBBannerView, error: POBError) {
                        super.onAdFailed(view, error)
                        onAdFailed()
                        // A failure on any one view cancels the whole request flow. Its views stay
                        // in bannerViews until release.
                        cancel("Failed: $error")
                    }

                    override fun onAdClicked(view: POBBannerView) {
                        super.onAdClicked(view)
                        onAdClicked()
                    }

                    override fun onAdReceived(view: POBBannerView) {
                        super.onAdReceived(view)
                        onAdLoaded()
                    }
                }
                val bannerView = POBBannerView(context, publisherId, profileId, adUnitId, *adSizes)
                bannerView.setListener(listener)
                // The Verbose level is set on the SDK as a whole, replacing the level chosen in
                // initialize for every later view. When adRequest is null, the per-request debug
                // settings are skipped.
                if (config.debugEnabled) {
                    OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Verbose)

                    bannerView.adRequest?.let { adRequest ->
                        adRequest.enableTestMode(true)
                        adRequest.enableDebugState(true)
                        adRequest.enableBidSummary(true)
                        adRequest.setNetworkTimeout(1)
                    }
                }

                bannerView.loadAd()
                onAdRequested()
                requestViews.add(bannerView)
                bannerViews.add(bannerView)
            }
            // Sends this request's views right after they are created, without waiting for any
            // load callback; release later destroys them through the shared list.
            trySend(requestViews)
            // Keeps the flow open after the single emission until it is cancelled or the collector
            // stops. The views are not destroyed on close.
            awaitClose {
            }
        }

        return adLoadedFlow
    }

    /**
     * Destroys views from all requests, including any still loading.
     */
    override fun release() {
        bannerViews.forEach { it.destroy() }
        bannerViews.clear()
    }
}
