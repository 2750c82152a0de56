/*
 * Loads a display ad through the DTB SDK and reports the outcome as a flow of AdResult values.
 * requestBannerAd sends a DTBAdRequest sized by isRectangle; a successful bid becomes a DTBAdView
 * that fetches the creative, and the banner listener turns load, failure and click events into
 * Success, Error or Clicked results. The adView and adRequest fields are shared between the flow
 * and the lifecycle methods, which stop, re-arm or tear down the request. The companion initialize
 * configures the SDK once: app id, MRAID policy, and test and logging flags.
 */
package com.selterex.app.ads.adapters

import android.app.Application
import android.content.Context
import android.view.View
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.MRAIDPolicy
import com.amazon.device.ads.SDKUtilities
import com.mopub.mobileads.MoPubView
import com.selterex.app.ads.AdAdapter2
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdLoadException
import com.selterex.app.ads.AdResult
import com.selterex.app.ads.describe
import com.selterex.app.ads.isRectangle
import com.selterex.app.ads.offerSafely
import com.selterex.app.ads.resolveSlotId
import com.selterex.app.ads.runInScope
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.Banner
import com.sports.schedules.college.basketball.ncaa.R
import e9.Logger
import h9.AdKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import q8.isTestMode

class AmazonPubAdapter(
    override val ad: Ad,
    override val adConfig: AdConfig,
    override val keysProvider: AdKeys,
    val logger: Logger
) : AdAdapter2<MoPubView> {

    override var enabled = false

    /**
     * Both slot ids are resolved once at construction; the one used per request is picked by
     * isRectangle.
     */
    private val bannerSlotId = resolveSlotId(adConfig.bannerSlot, "AMAZON_SLOT_UUID")
    private val rectangleSlotId = resolveSlotId(adConfig.rectangleSlot, "AMAZON_SLOT_UUID")

    /**
     * The request is stopped before the view is destroyed, so auto-refresh cannot deliver a new
     * bid into a view that is already gone; any failure is logged rather than thrown to the
     * caller.
     */
    override fun destroy() {
        try {
            adRequest?.stop()
            adView?.destroy()
            adView = null
            logger.debug("onDestroy ${describe()}")
        } catch (t: Throwable) {
            logger.error(t)
        }
    }

    override fun onPause() {
        adRequest?.stop()
    }

    /**
     * Re-arms refresh on the existing request with the same interval used at request time; nothing
     * happens if no request was made yet.
     */
    override fun onResume() {
        adRequest?.setAutoRefresh(48)
    }

    override fun requestBannerAd(context: Context): Flow<AdResult<MoPubView>> = callbackFlow {

        val listener = object : DTBAdBannerListener {

            override fun onAdLeftApplication(adView: View?) {}

            override fun onAdClicked(view: View) {
                offerSafely(AdResult.Clicked)
            }

            override fun onAdFailed(view: View) {
                val exception = AdLoadException("onAdFailed")
                offerSafely(AdResult.Error(exception))
            }

            // Success carries the adView field rather than the callback's view argument, so a load
            // that arrives after destroy cleared the field is reported as an error.
            override fun onAdLoaded(view: View) {
                adView?.let {
                    offerSafely(
                        AdResult.Success(
                            it,
                            priority
                        )
                    )
                } ?: run {
                    offerSafely(AdResult.Error(AdLoadException("adView is null?")))
                }
            }

            override fun onAdOpen(view: View?) {}

            override fun onAdClosed(view: View?) {}

            override fun onImpressionFired(view: View?) {}
        }

        val amazonCallback = object : DTBAdCallback {
            // Each bid, including those from auto-refresh, builds a fresh DTBAdView and destroys
            // the previous one first, so only one view is alive and held in adView.
            override fun onSuccess(adResponse: DTBAdResponse) {
                val view = DTBAdView(context, listener)
                adView?.destroy()
                adView = view
                view.fetchAd(SDKUtilities.getBidInfo(adResponse))
            }

            override fun onFailure(adError: AdError) {
                val exception = AdLoadException("errorCode: ${adError.code}, ${adError.message}")
                offerSafely(AdResult.Error(exception))
            }
        }

        runInScope {
            val request = DTBAdRequest()
            // For example, a rectangle placement requests 300x250 on rectangleSlotId, and any
            // other placement requests 320x50 on bannerSlotId.
            val adSize = if (isRectangle) {
                DTBAdSize(300, 250, rectangleSlotId)
            } else {
                DTBAdSize(320, 50, bannerSlotId)
            }
            request.setSizes(adSize)
            request.setAutoRefresh(48)
            // The request is stored before loadAd so that onPause, onResume and destroy can reach
            // it even while the first bid is still pending.
            adRequest = request
            request.loadAd(amazonCallback)
        }

        // Closing the flow only logs; stopping the request and releasing the view are left to
        // destroy.
        awaitClose {
            logger.info("awaitClose ${describe()}")
        }
    }

    companion object {

        suspend fun initialize(
            application: Application,
            keysProvider: AdKeys
        ): Boolean {
            // The app id comes from keysProvider, with the bundled string resource and the named
            // key passed along with the Banner.Amazon entry.
            AdRegistration.getInstance(
                keysProvider.getKey(
                    Banner.Amazon,
                    application.getString(R.string.key_amazon_app_id),
                    "a9_onboarding_app_id"
                ), application.applicationContext
            )
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.MOPUB)
            AdRegistration.enableTesting(isTestMode(application))
            AdRegistration.enableLogging(isTestMode(application))
            // Suspends briefly after setup; the result is always true, so callers cannot detect a
            // registration failure from it.
            delay(10L)
            return true
        }
    }

    var adView: DTBAdView? = null
    var adRequest: DTBAdRequest? = null
}
