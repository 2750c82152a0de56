/*
 * Connects the Amazon publisher ad SDK to the app's banner, inline and interstitial ad sources.
 * Each slot gets a DTBAdRequest bid, and a winning bid is rendered into a DTBAdView or a
 * DTBAdInterstitial. Requests and views build up in shared lists, so lifecycle callbacks can pause
 * or resume auto-refresh and release() can stop and destroy them. Progress is reported through the
 * base adapter's onAdRequested, onAdLoaded, onAdFailed and onAdClicked hooks. The companion's
 * initialize sets up the SDK registration.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdInterstitialListener
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.MRAIDPolicy
import com.amazon.device.ads.SDKUtilities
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

@Suppress("Unused")
class AmazonPubAdapter(
    ad: Ad,
    tracker: AdTracker,
    adConfig: AdConfig,
) : AdAdapter(ad, tracker, adConfig),
    BannerAdSource<DTBAdView>,
    InlineAdSource<DTBAdView>,
    InterstitialAdSource<DTBAdInterstitial> {

    private val autoRefresh = adConfig.autoRefreshSeconds()

    /**
     * Size and slot id are chosen by ad type, and every request of this adapter uses this array;
     * any type other than Rectangle, Leaderboard or Interstitial, Banner included, gets 320x50
     * with the banner slot id.
     */
    private val sizes = when (ad.type) {
        AdType.Rectangle -> arrayOf(DTBAdSize(300, 250, adConfig.rectangleSlotId()))

        AdType.Leaderboard -> arrayOf(DTBAdSize(728, 90, adConfig.leaderboardSlotId()))

        AdType.Interstitial -> arrayOf(DTBAdSize.DTBInterstitialAdSize(adConfig.interstitialSlotId()))

        else -> arrayOf(DTBAdSize(320, 50, adConfig.bannerSlotId()))
    }

    /**
     * Number of parallel slot requests per inline call: Banner asks for one, and any other type
     * asks for inlineAdCount(). With a count of 3, three requests are made and the flow emits once
     * three views exist; with 0, no request is made and nothing is emitted.
     */
    private val adCount = when (ad.type) {
        AdType.Banner -> 1
        else -> adConfig.inlineAdCount()
    }

    /**
     * Every request made by this adapter, interstitial ones included, is appended here and kept
     * until release().
     */
    private val requests = mutableListOf<DTBAdRequest>()
    private val views = mutableListOf<DTBAdView>()
    private var interstitial: DTBAdInterstitial? = null

    /**
     * Restarts auto-refresh on all requests made so far.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        requests.forEach { it.resumeAutoRefresh() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        requests.forEach { it.pauseAutoRefresh() }
    }

    /**
     * Requests are stopped before the views are destroyed so that their refresh no longer feeds
     * bids into views that are about to go away.
     */
    override fun release() {
        requests.forEach { it.stop() }
        requests.clear()
        views.forEach { it.destroy() }
        views.clear()
    }

    /**
     * Emits only the first view of each list; for Banner, adCount is 1.
     */
    override fun requestBannerAd(
        context: Context,
        availableWidthDp: Int,
    ): Flow<DTBAdView> = requestInlineAds(context, availableWidthDp).transform { emit(it.first()) }

    /**
     * Every slot is bid for separately and the list is sent only when views reaches adCount; a
     * failure in any slot cancels the whole flow.
     */
    override fun requestInlineAds(
        context: Context,
        availableWidthDp: Int,
    ): Flow<List<DTBAdView>> = callbackFlow {

        startAdLoadTimer { cancel("Load Timer elapsed") }

        repeat(adCount) {
            val listener = object : DTBAdBannerListener {
                override fun onAdLoaded(view: View?) {
                    // A non-null view needs no action here because it was already added to views
                    // when the bid arrived.
                    if (view == null) cancel("Failed: view is null")
                }

                override fun onAdFailed(view: View?) {
                    onAdFailed()
                    cancel("Failed: DTBAdBannerListener")
                }

                override fun onImpressionFired(view: View?) {}

                override fun onAdClicked(view: View?) {
                    onAdClicked()
                }

                override fun onAdOpen(view: View?) {}

                override fun onAdClosed(view: View?) {}

                override fun onAdLeftApplication(view: View?) {}
            }
            val callback = object : DTBAdCallback {
                // Remembers the view created by this slot's first bid, so that later auto-refresh
                // bids reuse it instead of adding views.
                private var slotView: DTBAdView? = null

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    // A refreshed bid is loaded into this slot's existing view.
                    val existing = slotView
                    if (existing != null) {
                        existing.fetchAd(SDKUtilities.getBidInfo(dtbAdResponse))
                        return
                    }
                    views += DTBAdView(context, listener)
                        .apply { fetchAd(SDKUtilities.getBidInfo(dtbAdResponse)) }
                        .also { slotView = it }
                    // Only the bid that brings views up to adCount sends the list and reports a
                    // load; refresh bids return above and never resend.
                    if (views.size >= adCount) {
                        trySend(views)
                        onAdLoaded()
                    }
                }

                override fun onFailure(adError: AdError) {
                    onAdFailed()
                    cancel("Failed: ${adError.code}, ${adError.message}")
                }
            }
            // Auto-refresh makes the SDK call onSuccess again with new bids for as long as the
            // request is not paused or stopped.
            val request = DTBAdRequest().apply {
                setSizes(*sizes)
                setAutoRefresh(autoRefresh)
                loadAd(callback)
            }
            onAdRequested()
            requests += request
        }
        // Keeps the flow open so refresh bids go on landing until the collector cancels or a
        // failure cancels the scope.
        awaitClose { }
    }

    /**
     * Suspends until the bid fails (false) or the fetched interstitial reports loaded, in which
     * case it is shown and the call returns true.
     */
    override suspend fun showInterstitial(activity: ComponentActivity): Boolean =
        suspendCancellableCoroutine { cont ->

            startAdLoadTimer { cancel("Load Timer elapsed") }

            val listener = object : DTBAdInterstitialListener {
                override fun onAdLoaded(view: View?) {
                    // The field was set in onSuccess before fetchAd, so it refers to this ad by
                    // the time the load callback arrives.
                    interstitial?.apply {
                        show()
                        onAdLoaded()
                        cont.resume(true)
                    } ?: cont.resume(false)
                }

                override fun onAdFailed(view: View?) {
                    onAdFailed()
                    cancel("Failed: DTBAdBannerListener")
                }

                override fun onImpressionFired(view: View?) {}

                override fun onAdClicked(view: View?) {
                    onAdClicked()
                }

                override fun onAdOpen(view: View?) {}

                override fun onAdClosed(view: View?) {}

                override fun onAdLeftApplication(view: View?) {}
            }
            val callback = object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    // fetchAd renders the bid asynchronously, and its outcome arrives through the
                    // listener above.
                    interstitial = DTBAdInterstitial(activity, listener).apply {
                        fetchAd(SDKUtilities.getBidInfo(dtbAdResponse))
                    }
                }

                // A failed bid resumes with false instead of throwing, so the caller can simply
                // skip the interstitial.
                override fun onFailure(adError: AdError) {
                    onAdFailed()
                    cont.resume(false)
                }
            }
            // No auto-refresh is set for this request; it is added to requests so that lifecycle
            // pause and resume and release() reach it too.
            DTBAdRequest()
                .apply {
                    setSizes(*sizes)
                    loadAd(callback)
                    onAdRequested()
                    requests += this
                }
            cont.invokeOnCancellation { }
        }

    companion object {
        /**
         * Registers the app key, declares network OTHER, allows MRAID 1.0 to 3.0 under a custom
         * policy, and enables SDK testing and logging only in debug. Any exception is logged and
         * swallowed, so the result is true even when setup threw.
         */
        fun initialize(context: Context, adConfig: AdConfig): Boolean {
            try {
                AdRegistration
                    .getInstance(
                        adConfig.appKey(),
                        context,
                    )
                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.OTHER))
                AdRegistration.setMRAIDSupportedVersions(
                    arrayOf("1.0", "2.0", "3.0"),
                )
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                AdRegistration.enableTesting(adConfig.isDebug())
                AdRegistration.enableLogging(adConfig.isDebug())
            } catch (e: Throwable) {
                logError(e, "AmazonPubAdapter.initialize")
            }
            return true
        }
    }
}
