/*
 * Sets up the Amazon ad SDK and shows Amazon interstitials, with the methods reached through the
 * companion of an empty AmazonAdapter class. initialize configures the SDK globally.
 * showInterstitial reports AdRequested, asks AdRequestLoader for a bid, and on a bid creates a
 * DTBAdInterstitial wired to an AmazonInterstitialListener. The method and the listener share a
 * Ref box holding the interstitial, which the listener shows once the ad loads.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import androidx.activity.ComponentActivity
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.amazon.device.ads.SDKUtilities
import com.selterex.app.ads.AdConfig2
import com.selterex.app.ads.AdLoadFailed
import com.selterex.app.ads.AdLoadState
import com.selterex.app.ads.AdRequested
import com.selterex.domain.model.ads.AdSlot
import bidding.AdRequestLoader
import kotlin.jvm.internal.Ref
import util.AdLogger

/**
 * The Kotlin face of AmazonAdapter2.java (left out of the build): callers reach its companion as
 * AmazonAdapter.showInterstitial.
 */
class AmazonAdapter {
    companion object : AmazonAdapterCompanion()
}

open class AmazonAdapterCompanion {
    fun initialize(context: Context, adConfig: AdConfig2) {
        // Catching Throwable means any failure during setup, errors included, is logged and
        // initialize returns normally, leaving the later steps in the block unrun.
        try {
            AdRegistration.getInstance(adConfig.amazonAppKey, context)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.enableTesting(false)
            AdRegistration.enableLogging(false)
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.NIMBUS))
            AdRegistration.addCustomAttribute("omidPartnerName", "Valtator")
            AdRegistration.addCustomAttribute("omidPartnerVersion", "2.16.0")

            AdLogger.log(this, "~ Amazon initialized")
        } catch (e: Throwable) {
            AdLogger.logError(this, e, "AmazonPubAdapter.initialize")
        }
    }

    suspend fun showInterstitial(activity: ComponentActivity, adConfig: AdConfig2, onAdEvent: (AdLoadState) -> Unit) {
        // Shared with the listener, which reads it when the ad loads; it stays null until an
        // interstitial is created below.
        val adView = Ref.ObjectRef<DTBAdInterstitial?>()
        val adListener = AmazonInterstitialListener(interstitialRef = adView, onAdEvent = onAdEvent)
        val dtbAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(
            DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialKey),
            DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialVideoKey),
        )

        // Reported before the bid lookup, so callers see a request even when no bid comes back.
        onAdEvent(AdRequested.INSTANCE)

        when (val adResponse = AdRequestLoader.load(dtbAdRequest, AdSlot.AmazonInterstitial)) {
            null -> onAdEvent(AdLoadFailed(""))
            else -> {
                val interstitial = DTBAdInterstitial(activity, adListener)
                // showInterstitial returns after this call; later load and click events reach
                // onAdEvent only through adListener.
                interstitial.fetchAd(SDKUtilities.getBidInfo(adResponse))
                adView.element = interstitial
            }
        }
    }
}
