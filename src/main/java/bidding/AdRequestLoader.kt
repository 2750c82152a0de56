package bidding

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.selterex.app.ads.adapter.ApsBidCallback
import com.selterex.domain.model.ads.AdSlot
import kotlinx.coroutines.suspendCancellableCoroutine

/** Loads an Amazon APS bid for the ad adapters. */
object AdRequestLoader {
    /** The bid for [adSlot], or null when none comes (ApsBidCallback logs the failure). */
    suspend fun load(request: DTBAdRequest, adSlot: AdSlot): DTBAdResponse? =
        suspendCancellableCoroutine { request.loadAd(ApsBidCallback(adSlot, it)) }
}
