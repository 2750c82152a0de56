/*
 * Loads Google Mobile Ads banners, inline banners, native ads and interstitials for one configured
 * ad, and reports each request, load, click and failure to the base adapter's tracking hooks. The
 * ad's type fixes the unit ID, the ad count and the banner size at construction, and one
 * keyword-bearing AdRequest is built once and reused for every load. Banner and native requests
 * run as callback flows that the load timer or a load failure cancels. The interstitial is a
 * suspending call that resumes once with whether it was shown. Kept views and native ads receive
 * lifecycle pause and resume, and release destroys them.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.provider.KeywordsProvider
import com.selterex.app.ui.views.ad.AdMobNativeAdView
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.type
import com.selterex.domain.usecase.AdTracker
import com.sports.schedules.college.basketball.ncaa.R
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transform
import util.Logger

/**
 * One instance implements four source interfaces, but its unit ID, count and size all follow the
 * single ad.type given here.
 */
class AdMobAdapter(
    ad: Ad,
    tracker: AdTracker,
    adConfig: AdConfig,
    keywordsProvider: KeywordsProvider,
) : AdAdapter(ad, tracker, adConfig),
    BannerAdSource<AdView>,
    InlineAdSource<AdView>,
    NativeAdSource<AdMobNativeAdView>,
    InterstitialAdSource<InterstitialAd> {

    companion object {
        /**
         * Sets up the SDK globally, mutes ad audio app-wide, and in debug builds registers a fixed
         * test device list; any throwable is logged rather than thrown, so callers see no failure
         * from this call.
         */
        fun initialize(context: Context, adConfig: AdConfig) {
            try {
                MobileAds.initialize(context)
                MobileAds.setAppMuted(true)
                if (adConfig.isDebug()) {
                    val testDeviceIds =
                        listOf("8199AE8CA98DF859A4C2DCD284FEC011")
                    val configuration = RequestConfiguration
                        .Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build()
                    MobileAds.setRequestConfiguration(configuration)
                }
            } catch (throwable: Throwable) {
                Logger.error(this, throwable, "AdMobAdapter.initialize")
            }
        }
    }

    /**
     * A Banner always loads exactly one view, and every other type takes the configured count; a
     * count of 3 gives three inline AdViews or a native load of three ads.
     */
    private val adCount: Int = if (ad.type == AdType.Banner) {
        1
    } else {
        adConfig.adCount()
    }

    /**
     * Fixed at construction: true only for Native ads, whether or not anything has loaded.
     */
    override val isLoaded: Boolean = ad.type == AdType.Native

    private val adUnitId = when (ad.type) {
        AdType.Banner -> adConfig.bannerAdUnitId()
        AdType.Rectangle -> adConfig.rectangleAdUnitId()
        AdType.LargeBanner -> adConfig.largeBannerAdUnitId()
        AdType.Native -> adConfig.nativeAdUnitId()
        AdType.Leaderboard -> adConfig.leaderboardAdUnitId()
        AdType.Interstitial -> adConfig.interstitialAdUnitId()
    }

    /**
     * Keywords are read once here, so later changes from the provider do not reach requests made
     * by this instance.
     */
    private val adRequest = AdRequest
        .Builder()
        .apply {
            val keywords = keywordsProvider.keywords()
            keywords.forEach { keyword ->
                addKeyword(keyword)
            }
        }
        .build()

    /**
     * Holds the views from the latest inline request only; each request replaces it, so lifecycle
     * calls and release reach just that set.
     */
    private var bannerViews = mutableListOf<AdView>()

    private val nativeAdOptions = NativeAdOptions
        .Builder()
        .setVideoOptions(
            VideoOptions
                .Builder()
                .setStartMuted(true)
                .build()
        )
        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT)
        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
        .build()

    private var nativeAds = mutableListOf<NativeAd>()

    /**
     * Rectangle and LargeBanner use inline adaptive sizes capped at 350 dp and 120 dp tall, so
     * widthDp 320 for a Rectangle yields a 320-wide size at most 350 dp high; every other type
     * gets an anchored adaptive size for the current orientation.
     */
    private fun computeAdSize(context: Context, widthDp: Int): AdSize {
        return when (ad.type) {
            AdType.Rectangle -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, 350)
            AdType.LargeBanner -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, 120)
            AdType.Leaderboard -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                widthDp
            )

            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
    }

    /**
     * Reuses the inline path; because a Banner always has an adCount of 1, each emitted list holds
     * exactly the one view passed on here.
     */
    override fun requestBannerAd(context: Context, availableWidthDp: Int): Flow<AdView> {
        return requestInlineAds(context, availableWidthDp)
            .transform { ads ->
                emit(ads.first())
            }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bannerViews.forEach(AdView::resume)
    }

    override fun requestNativeAds(
        context: Context,
        availableWidthDp: Int
    ): Flow<List<AdMobNativeAdView>> {
        return callbackFlow {
            // When the timer fires, the flow is cancelled, ending collection even if some ads
            // never arrived.
            startAdLoadTimer { cancel("Load Timer elapsed") }

            val loadedAds = mutableListOf<NativeAd>()
            // Because nativeAds points to this list from the start, release also destroys ads that
            // arrived before the count was reached.
            nativeAds = loadedAds
            val loader = AdLoader
                .Builder(context, adUnitId)
                .forNativeAd { nativeAd ->
                    // A native ad loaded successfully; once all requested ads have loaded,
                    // emit their views.
                    loadedAds.add(nativeAd)
                    // Views are built only once the count is reached; with adCount 3, the first
                    // two arrivals only accumulate, and the third triggers a single emission and
                    // one onAdLoaded report.
                    if (loadedAds.size >= adCount) {
                        nativeAds = loadedAds
                        val nativeAdViews = nativeAds
                            .map { native ->
                                val adView = LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.view_ad_native_admob, null, false) as AdMobNativeAdView
                                adView.bind(native)
                                adView
                            }
                        trySend(nativeAdViews)
                        onAdLoaded()
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        this@AdMobAdapter.onAdClicked()
                    }

                    // One failure cancels the whole flow, so ads already collected are never
                    // emitted.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        onAdFailed()
                        cancel("Failed: $loadAdError")
                    }
                })
                .withNativeAdOptions(nativeAdOptions)
                .build()
            val requests = adCount
            // Requests all ads in one loader call, and each arrival goes through forNativeAd
            // above.
            loader.loadAds(adRequest, requests)

            awaitClose {

            }
        }
    }

    override fun requestInlineAds(context: Context, availableWidthDp: Int): Flow<List<AdView>> {
        return callbackFlow {
            startAdLoadTimer { cancel("Load Timer elapsed") }

            // Creates adCount views, each starting its own load and reporting a request
            // immediately.
            val adViews = MutableList(adCount) {
                AdView(context).apply {
                    adUnitId = this@AdMobAdapter.adUnitId
                    adSize = computeAdSize(context, availableWidthDp)
                    adListener = object : AdListener() {
                        override fun onAdClicked() {
                            this@AdMobAdapter.onAdClicked()
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            onAdFailed()
                            // A single view's failure cancels the flow even if other views loaded.
                            cancel("Failed $error")
                        }

                        override fun onAdLoaded() {
                            // Reported per view, so three views can report a load up to three
                            // times.
                            this@AdMobAdapter.onAdLoaded()
                        }
                    }
                    loadAd(adRequest)
                    onAdRequested()
                }
            }
            bannerViews = adViews
            // The list is sent right away, before the loads finish, and the views fill in as their
            // ads arrive.
            channel.trySend(adViews)

            awaitClose {

            }
        }
    }

    /**
     * Resumes true only once the interstitial is shown, and false on a load failure, a show
     * failure or the timer; the isActive checks keep the continuation from being resumed twice,
     * which would throw.
     */
    override suspend fun showInterstitial(activity: ComponentActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            startAdLoadTimer { if (continuation.isActive) continuation.resume(false) }

            InterstitialAd.load(
                activity,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        if (isActive) {
                            interstitialAd.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        // Called when fullscreen content failed to show.
                                        onAdFailed()
                                        if (continuation.isActive) continuation.resume(false)
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        this@AdMobAdapter.onAdLoaded()
                                        if (continuation.isActive) continuation.resume(true)
                                    }
                                }
                            // The ad is shown straight from the load callback, so the call stays
                            // suspended until the full-screen content appears or fails.
                            interstitialAd.show(activity)
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        onAdFailed()
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
            // Reported once the load has started, not when it completes.
            onAdRequested()

            continuation.invokeOnCancellation {

            }
        }

    /**
     * Pauses every view from the latest inline request.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        bannerViews.forEach(AdView::pause)
    }

    /**
     * Destroys and empties both stored sets, so later pause or resume calls touch no views.
     */
    override fun release() {
        bannerViews.forEach(AdView::destroy)
        bannerViews.clear()
        nativeAds.forEach(NativeAd::destroy)
        nativeAds.clear()
    }
}
