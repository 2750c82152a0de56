/*
 * Adapts the MoPub SDK to the app's banner and native ad adapter interfaces by turning MoPub
 * listener callbacks into coroutine Flows. requestBannerAd and requestNativeAds each open a
 * callbackFlow, build MoPub views or loaders inside addRequest, and give them a listener that
 * pushes Success, Click or Error results into the flow's channel through offerResult. The banner
 * view, the native loaders and nativeAds are kept on the adapter so that onDestroy can release
 * them. The companion's initialize suspends until MoPub reports that the SDK has finished
 * initializing.
 */
package com.selterex.app.ads.adapters

import android.content.Context
import android.view.View
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdController
import com.selterex.app.ads.AdLoadException
import com.selterex.app.ads.AdResult
import com.selterex.app.ads.BannerAdAdapter
import com.selterex.app.ads.KeywordsProvider
import com.selterex.app.ads.NativeAdAdapter
import com.selterex.app.ads.NativeAdResult
import com.selterex.app.ads.addRequest
import com.selterex.app.ads.adInfo
import com.selterex.app.ads.adUnitId
import com.selterex.app.ads.isMainTile
import com.selterex.app.ads.offerResult
import com.selterex.domain.model.ads.Ad
import com.sports.schedules.college.basketball.ncaa.R
import java.util.EnumSet
import keys.AdKeys
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import util.Logger
import util.DeviceUtils
import kotlin.coroutines.resume

class MoPubAdapter(
    override val ad: Ad,
    override val adConfig: AdConfig,
    override val keysProvider: AdKeys,
    override val logger: Logger,
    keywordsProvider: KeywordsProvider
) : BannerAdAdapter<MoPubView>,
    NativeAdAdapter<NativeAd> {

    /**
     * Built once per adapter and reused for every native request; the keywords are joined with a
     * comma, so "a" and "b" become "a,b", and an empty secondary value leaves "a,".
     */
    private val requestParameters = RequestParameters.Builder()
        .desiredAssets(
            EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT
            )
        )
        .keywords(
            keywordsProvider.primaryKeywords + "," + keywordsProvider.secondaryKeywords
        )
        .build()

    // region BannerAdAdapter

    private var bannerView: MoPubView? = null
    /**
     * Becomes true only in BannerListener.onBannerLoaded; onDestroy does not reset it.
     */
    override val adReady: Boolean
        get() = loaded

    private var loaded = false

    override fun requestBannerAd(context: Context): Flow<AdResult<MoPubView>> =
        callbackFlow {
            // The listener holds this flow's producer scope, so every banner callback for this
            // view is sent into this flow.
            BannerListener(this, this@MoPubAdapter).let {
                addRequest {
                    MoPubView(context).apply {
                        // Kept so that onDestroy can destroy the view later; a second request
                        // replaces the reference.
                        bannerView = this
                        adUnitId =
                            if (isMainTile) mediumBannerAdUnitId else bannerAdUnitId
                        // A main tile gets the 250-high medium banner and its own unit id;
                        // otherwise tablets get 90 and phones 50, so a phone's non-main tile uses
                        // bannerAdUnitId with HEIGHT_50.
                        setAdSize(
                            if (isMainTile) MoPubView.MoPubAdSize.HEIGHT_250
                            else if (DeviceUtils.isTablet(context)) MoPubView.MoPubAdSize.HEIGHT_90
                            else MoPubView.MoPubAdSize.HEIGHT_50
                        )
                        // With autorefresh on, onBannerLoaded can fire again for each refresh, and
                        // each one sends another Success into the same open flow.
                        setAutorefreshEnabled(true)
                        setBannerAdListener(it)
                        loadAd()
                    }
                }
            }
            // Keeps the flow open so that later loads and clicks can still be emitted; closing
            // only logs and leaves destroying the view to onDestroy.
            awaitClose {
                logger.info("awaitClose $adInfo")
            }
        }

    override fun onPause() = Unit
    override fun onResume() = Unit
    /**
     * Errors from any destroy call are caught and logged, so onDestroy never throws; a failure
     * part way through skips the steps that follow it.
     */
    override fun onDestroy() {
        try {
            logger.debug("onDestroy ${this.adInfo}")
            bannerView?.destroy()
            nativeLoaders.forEach { it.destroy() }
            // Clearing after destroying means a later onDestroy will not destroy these loaders
            // again.
            nativeLoaders.clear()
            nativeAds.forEach {
                it.destroy()
            }
            nativeAds = emptyList()
        } catch (t: Throwable) {
            logger.error(t)
        }
    }

    // endregion BannerAdAdapter

    // region NativeAdAdapter

    override var nativeAds = emptyList<NativeAd>()

    /**
     * Holds only the most recently created loader, while nativeLoaders keeps all of them for
     * onDestroy.
     */
    private var nativeLoader: MoPubNative? = null
    private val nativeLoaders = mutableListOf<MoPubNative>()

    override fun requestNativeAds(context: Context): Flow<NativeAdResult<NativeAd>> =
        callbackFlow {
            // One list per request collects the ads from every loader, so they can be emitted
            // together.
            mutableListOf<NativeAd>()
                .let { list ->
                    NativeListener(list, this, this@MoPubAdapter).let { listener ->
                        addRequest {
                            val count = AdController.nativeAdCount
                            // Starts nativeAdCount separate loaders, each making one request with
                            // its index as the sequence number, and all of them share one
                            // listener.
                            repeat(count) { index ->
                                MoPubNative(context, nativeAdUnitId, listener).apply {
                                    registerAdRenderer(MoPubStaticNativeAdRenderer(nativeViewBinder))
                                    nativeLoader = this
                                    nativeLoaders.add(this)
                                    makeRequest(requestParameters, index)
                                }
                            }
                        }
                    }
                }
            awaitClose {
                logger.info("awaitClose $adInfo")
            }
        }

    // endregion NativeAdAdapter

    private val bannerAdUnitId: String
        get() = adUnitId(adConfig.moPubBannerId, "YOUR_BANNER_AD_UNIT_ID")
    private val nativeAdUnitId: String
        get() = adUnitId(adConfig.moPubNativeId)
    private val mediumBannerAdUnitId: String
        get() = adUnitId(adConfig.moPubMediumBannerId, "YOUR_MEDIUM_BANNER_AD_UNIT_ID")

    /**
     * Maps MoPub banner callbacks to AdResult values; expand and collapse events are ignored.
     */
    private class BannerListener(
        private val channel: ProducerScope<AdResult<MoPubView>>,
        private val adapter: MoPubAdapter
    ) : MoPubView.BannerAdListener {
        override fun onBannerLoaded(banner: MoPubView) {
            adapter.loaded = true
            channel.offerResult(
                AdResult.Success(
                    banner,
                    adPosition = adapter.adPosition
                )
            )
        }

        override fun onBannerClicked(banner: MoPubView) {
            channel.offerResult(AdResult.Click)
        }

        // Sends an Error without closing the channel, so the flow stays open and a later refresh
        // can still deliver a Success.
        override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
            channel.offerResult(
                AdResult.Error(
                    AdLoadException("errorCode: $errorCode")
                )
            )
        }

        override fun onBannerExpanded(banner: MoPubView) {
        }

        override fun onBannerCollapsed(banner: MoPubView) {
        }
    }

    private class NativeListener(
        private val list: MutableList<NativeAd>,
        private val channel: ProducerScope<NativeAdResult<NativeAd>>,
        private val adapter: MoPubAdapter
    ) : MoPubNative.MoPubNativeNetworkListener {
        override fun onNativeLoad(nativeAd: NativeAd) {
            try {
                list.add(nativeAd)
                // Emits only once enough ads have arrived: with a count of 3, the first two loads
                // emit nothing and the third emits Success carrying the shared list. If one of the
                // three loaders fails, Success is never sent.
                if (list.size >= AdController.nativeAdCount) channel.offerResult(
                    NativeAdResult.Success(
                        list
                    )
                )
                // The click listener is attached after the result is offered; any exception is
                // logged rather than rethrown out of the SDK callback.
                nativeAd.setMoPubNativeEventListener(NativeEventListener(channel))
            } catch (t: Throwable) {
                adapter.logger.error(
                    t, this::onNativeLoad.name
                )
            }
        }

        /**
         * Each failing loader sends its own Error, so a single request can produce several errors.
         */
        override fun onNativeFail(errorCode: NativeErrorCode) {
            channel.offerResult(
                NativeAdResult.Error(
                    AdLoadException("errorCode: $errorCode")
                )
            )
        }

        /**
         * Only clicks are forwarded; impressions are ignored.
         */
        private class NativeEventListener(
            private val channel: ProducerScope<NativeAdResult<NativeAd>>
        ) : NativeAd.MoPubNativeEventListener {
            override fun onImpression(nativeAdView: View?) {
            }

            override fun onClick(nativeAdView: View?) {
                channel.offerResult(NativeAdResult.Click)
            }
        }
    }

    companion object {
        /**
         * Suspends until MoPub calls back, using the banner id as the SDK configuration's ad unit.
         * The listener only ever resumes with true, so there is no false result and cancellation
         * is the only other way out.
         */
        suspend fun initialize(
            context: Context,
            adConfig: AdConfig
        ): Boolean =
            suspendCancellableCoroutine { continuation ->
                MoPub.initializeSdk(
                    context,
                    SdkConfiguration.Builder(adConfig.moPubBannerId).build(),
                    SdkInitListener(
                        continuation
                    )
                )
            }

        private class SdkInitListener(
            private val continuation: CancellableContinuation<Boolean>
        ) : SdkInitializationListener {
            override fun onInitializationFinished() {
                continuation.resume(true)
            }
        }

        /**
         * Shared by every adapter instance; it maps the native layout's view ids to the asset
         * slots that MoPubStaticNativeAdRenderer fills.
         */
        private val nativeViewBinder =
            ViewBinder.Builder(R.layout.view_ad_native)
                .mainImageId(R.id.mainImageView)
                .iconImageId(R.id.iconView)
                .titleId(R.id.titleView)
                .callToActionId(R.id.ctaView)
                .privacyInformationIconImageId(R.id.adChoicesView)
                .build()
    }
}
