/*
 * Loads an ad for any slot type. It picks Amazon sizes from the slot type, asks AdRequestLoader
 * for a bid, and merges the bid or the bare request into a Nimbus request built for the
 * container's context. It then suspends until NimbusAdCallback resumes it with a rendered or
 * failed result, and cancellation destroys any controller already stored. On success it records
 * loadedAd, reports AdLoaded and registers a NimbusAdEventListener on the controller; on failure
 * it logs and reports AdLoadFailed.
 */
package com.selterex.app.ads.adapter

import android.view.ViewGroup
import com.valtator.d_2
import com.valtator.render.AdController
import com.valtator.request.n_2
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.AdLoadFailed
import com.selterex.app.ads.AdLoaded
import com.selterex.app.ads.AdRequested
import com.selterex.domain.model.ads.AdSlot
import com.selterex.domain.model.ads.AdType
import bidding.AdRequestLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import aps.AdRequestHelper
import util.AdLogger

/** Loads an Amazon bid for [adSlot], then renders a Nimbus ad into [container]. */
internal suspend fun NimbusAdapter.runLoadAd(
    scope: CoroutineScope,
    adSlot: AdSlot,
    onAdEvent: (AdEvent) -> Unit,
    container: WeakReference<ViewGroup>,
    label: String,
    debugText: String,
    onVideoAd: () -> Unit,
) {
    onAdEvent(AdRequested)

    val dtbAdRequest = DTBAdRequest()
    // The spread turns the chosen array into setSizes' varargs; for example, a slot type outside
    // the three named ones with useLeaderboardBanner false requests the single size 320x50 with
    // amazonBannerSlotId.
    dtbAdRequest.setSizes(
        *when (adSlot.type) {
            AdType.Rectangle -> arrayOf(DTBAdSize(300, 250, adConfig.amazonRectangleSlotId))
            AdType.Leaderboard -> arrayOf(DTBAdSize(728, 90, adConfig.amazonLeaderboardSlotId))
            AdType.Interstitial -> arrayOf(
                DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialSlotId),
                DTBAdSize.DTBInterstitialAdSize(adConfig.amazonSecondaryInterstitialSlotId),
            )
            else -> if (adConfig.useLeaderboardBanner) arrayOf(DTBAdSize(728, 90, adConfig.amazonLeaderboardSlotId))
            else arrayOf(DTBAdSize(320, 50, adConfig.amazonBannerSlotId))
        },
    )

    val dtbAdResponse = AdRequestLoader.load(dtbAdRequest, adSlot)

    // If the container was collected while the bid loaded, the function ends here, and onAdEvent
    // gets nothing after AdRequested.
    val viewGroup = container.get() ?: return

    val adRequestForApply = createAdRequest(viewGroup.context, adConfig, adSlot.type, label)
    if (dtbAdResponse == null) AdRequestHelper.applyRequest(adRequestForApply, dtbAdRequest)
    else AdRequestHelper.applyResponse(adRequestForApply, dtbAdResponse)

    d_2().also { adLoader ->
        val renderingRequest = adRequestForApply
        val adControllerRef = Ref.ObjectRef<AdController?>()
        val adResponseRef = Ref.ObjectRef<n_2?>()

        fun destroyController() {
            adControllerRef.element?.b()
            AdLogger.d(this, "~ $adSlot: invokeOnCancellation, destroy $debugText")
            AdLogger.w(this, "$adSlot controller destroyed, $debugText")
        }

        when (
            val nimbusResult = suspendCancellableCoroutine<AdResult> { continuation ->
                adLoader.a(
                    renderingRequest,
                    viewGroup,
                    NimbusAdCallback(continuation, adSlot, debugText, adControllerRef, adResponseRef),
                )
                // Runs only if the coroutine is cancelled before it resumes; a controller not yet
                // stored is skipped by the null-safe call, but both log lines still print.
                continuation.invokeOnCancellation {
                    destroyController()
                }
            }
        ) {
            is AdRenderedResult -> {
                val nimbusResponse = nimbusResult.response
                val mediatedNetwork = nimbusResponse?.a?.l
                // For debugText "top" and mediated network "x" the label is "top - x"; with no
                // response or bid it reads "top - null".
                loadedAd = Pair(nimbusResult.controller, "$debugText - $mediatedNetwork")
                onAdEvent(AdLoaded)
                nimbusResult.controller.k(0)
                // A null response or bid gives null here, so onVideoAd runs only on an exact
                // "video" match.
                if (nimbusResponse?.a?.a == "video") onVideoAd()
                nimbusResult.controller.d.add(
                    NimbusAdEventListener(onAdEvent, adSlot, debugText, nimbusResult),
                )
                AdLogger.i(
                    scope,
                    "~ $adSlot: ${
                        nimbusResponse?.a?.let { bid ->
                            "${bid.i}x${bid.h} type=${bid.a}, network=${bid.l}, placement_id=${bid.m}, cents=${bid.d}, domain=${
                                bid.c?.joinToString()
                            }, content_type=${bid.f}"
                        }
                    }",
                )
            }
            is AdFailedResult -> {
                AdLogger.w(scope, "$adSlot onError: ${nimbusResult.error}, $debugText")
                onAdEvent(AdLoadFailed(nimbusResult.error.toString()))
            }
        }
    }
}
