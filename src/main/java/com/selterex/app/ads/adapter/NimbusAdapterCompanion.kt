/*
 * Shows a Nimbus interstitial backed by an Amazon bid, with the method reached through the
 * companion of an empty NimbusAdapter class. showInterstitial reports AdRequested and asks
 * AdRequestLoader for a DTB bid on the NimbusInterstitial slot. It attaches either that bid or,
 * when none comes back, the DTB request itself to a Nimbus interstitial request. It then suspends
 * until NimbusInterstitialCallback resumes it once with a rendered or failed result, and maps that
 * result to AdLoaded or AdLoadFailed.
 */
package com.selterex.app.ads.adapter

import androidx.activity.ComponentActivity
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.valtator.d_2
import com.valtator.render.AdController
import com.valtator.request.n_2
import com.selterex.app.ads.AdConfig2
import com.selterex.app.ads.AdLoadFailed
import com.selterex.app.ads.AdLoadState
import com.selterex.app.ads.AdLoaded
import com.selterex.app.ads.AdRequested
import com.selterex.domain.model.ads.AdSlot
import bidding.AdRequestLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import aps.AdRequestHelper
import requests.NimbusRequestFactory

/**
 * The Kotlin face of NimbusAdapter.java (left out of the build): callers reach its companion as
 * NimbusAdapter.showInterstitial.
 */
class NimbusAdapter {
    companion object : NimbusAdapterCompanion()
}

open class NimbusAdapterCompanion {
    /**
     * Show interstitial Nimbus ad by utilising [AdRequestLoader].
     */
    suspend fun showInterstitial(activity: ComponentActivity, adConfig: AdConfig2, onAdEvent: (AdLoadState) -> Unit) {
        /* Amazon DTB */
        val adSlot = AdSlot.NimbusInterstitial
        val dtbAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(
            DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialKey),
            DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialVideoKey),
        )

        onAdEvent(AdRequested.INSTANCE)

        val dtbAdResponse = AdRequestLoader.load(dtbAdRequest, adSlot)

        /* Nimbus */
        val nimbusRequest = NimbusRequestFactory.create("interstitial")

        // Both branches feed the same nimbusRequest, so a missing bid still leads to a Nimbus
        // load.
        if (dtbAdResponse == null) AdRequestHelper.applyRequest(nimbusRequest, dtbAdRequest)
        else AdRequestHelper.applyResponse(nimbusRequest, dtbAdResponse)

        val adLoader = d_2()

        suspendCancellableCoroutine<AdResult> { continuation ->
            val adResponseRef = Ref.ObjectRef<n_2?>()
            // The callback fills this ref when a controller arrives, and the cancellation handler
            // below reads it; if cancellation comes first it is still null and nothing is
            // destroyed.
            val adControllerRef = Ref.ObjectRef<AdController?>()
            adLoader.b(
                nimbusRequest,
                activity,
                NimbusInterstitialCallback(continuation, adControllerRef, adResponseRef),
            )

            continuation.invokeOnCancellation {
                adControllerRef.element?.b()
            }
        }.also {
            when (it) {
                is AdFailedResult -> onAdEvent(AdLoadFailed(it.error.toString()))
                is AdRenderedResult -> {
                    it.controller.k(0)
                    onAdEvent(AdLoaded.INSTANCE)
                }
            }
        }
    }
}
