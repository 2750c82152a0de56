/*
 * Wraps a banner view from the OpenWrap SDK as an AdAdapter and turns its listener callbacks into
 * a Flow of AdResult values. The companion's initialize picks banner sizes from the device form
 * factor and configures the SDK. requestBannerAd passes those sizes to each new view, and until
 * initialize runs the size array is empty. Each collection of requestBannerAd builds a view,
 * stores it in bannerView and keeps the flow open until the collector stops; destroy marks the
 * adapter and calls M on the stored view.
 */
package com.selterex.app.ads.adapters

import android.content.Context
import c8.OpenWrapConfig
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.selterex.app.ads.AdAdapter
import com.selterex.app.ads.AdChannels
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdLoadException
import com.selterex.app.ads.AdResult
import com.selterex.app.ads.AdUtils
import com.selterex.domain.model.ads.Ad
import com.sports.schedules.college.basketball.ncaa.R
import e9.Logger
import h9.AdKeys
import q8.DeviceUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.net.URL

class PubMaticAdapter(
    override val ad: Ad,
    override val adConfig: AdConfig,
    override val keysProvider: AdKeys,
    val logger: Logger,
) : AdAdapter<POBBannerView> {

    /**
     * Set only by destroy and read through isDestroyed.
     */
    private var destroyed = false
    private var bannerView: POBBannerView? = null
    private val adUnitId: String = AdUtils.resolveString(this, adConfig.adUnitIdKey)
    /**
     * A refresh value that does not parse as an Int becomes 0.
     */
    private val refreshInterval: Int = AdUtils.resolveNumber(this, adConfig.refreshIntervalKey).toIntOrNull() ?: 0
    private val placementId: String = AdUtils.resolveId(this, adConfig.placementIdKey)

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun destroy() {
        destroyed = true
        // Any Throwable from M is logged, not rethrown, and destroyed is already true by then.
        try {
            bannerView?.M()
        } catch (t: Throwable) {
            logger.error(t, "onDestroy")
        }
    }

    override val isDestroyed: Boolean
        get() = destroyed

    /**
     * channelFlow lets the listener callbacks send into the flow's channel, and awaitClose keeps
     * the producer alive until the collector cancels.
     */
    override fun requestBannerAd(context: Context): Flow<AdResult<POBBannerView>> = channelFlow {
        val listener = object : POBBannerView.POBBannerViewListener() {
            override fun onAdFailed(view: POBBannerView, error: POBError) {
                super.onAdFailed(view, error)
                // The failure becomes an Error wrapping the POBError's string form.
                AdChannels.sendSafely(this@channelFlow, AdResult.Error(AdLoadException("error: $error")))
            }

            override fun c(view: POBBannerView) {
                super.c(view)
                AdChannels.sendSafely(this@channelFlow, AdResult.Loading)
            }

            override fun d(view: POBBannerView) {
                super.d(view)
                AdChannels.sendSafely(this@channelFlow, AdResult.Success(view, adIndex))
            }
        }
        // The listener is attached and the view stored in bannerView before e0 is called, so
        // destroy can reach this view from then on.
        AdChannels.runSafely(this) {
            val view = POBBannerView(context, adUnitId, refreshInterval, placementId, *adSizes)
            view.setListener(listener)
            bannerView = view
            // In debug builds the SDK log level is raised to Verbose and flags are set on the
            // view's adRequest; the null-safe calls skip them when adRequest is null.
            if (DeviceUtils.isDebug(context)) {
                OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Verbose)
                val request = view.adRequest
                request?.e(true)
                request?.d(true)
                request?.c(true)
                request?.o(1)
            }
            view.e0()
        }
        awaitClose {
            logger.debug("awaitClose ${AdUtils.describe(this@PubMaticAdapter)}")
        }
    }

    companion object {
        /**
         * Companion state shared by every adapter instance and replaced by initialize.
         */
        private var adSizes: Array<POBAdSize> = Array(0) { POBAdSize.BANNER_SIZE_320x50 }

        fun initialize(context: Context): Boolean {
            // Tablets offer 728x90 and then 320x50, while other devices offer only 320x50.
            adSizes = if (DeviceUtils.isTablet(context))
                arrayOf(POBAdSize.BANNER_SIZE_728x90, POBAdSize.BANNER_SIZE_320x50)
            else
                arrayOf(POBAdSize.BANNER_SIZE_320x50)

            OpenWrapSDK.b(
                OpenWrapConfig().apply {
                    // URL throws MalformedURLException if the string resource is not a valid URL,
                    // and that exception leaves initialize.
                    setStoreUrl(URL(context.getString(R.string.basic_app_store_link)))
                }
            )

            // Logging is Info in debug builds and Off otherwise, and initialize returns true
            // whenever it completes.
            OpenWrapSDK.setLogLevel(if (DeviceUtils.isDebug(context)) OpenWrapSDK.LogLevel.Info else OpenWrapSDK.LogLevel.Off)
            return true
        }
    }
}
