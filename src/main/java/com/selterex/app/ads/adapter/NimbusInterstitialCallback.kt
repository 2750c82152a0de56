/*
 * Converts Nimbus loader callbacks into one resumption of the continuation the interstitial flow
 * suspends on. An error resumes it with AdFailedResult, a response is kept in adResponseRef while
 * the continuation is active, and a controller is stored and resumes it with AdRenderedResult.
 */
package com.selterex.app.ads.adapter

import com.valtator.NimbusError
import com.valtator.c_2
import com.valtator.render.AdController
import com.valtator.request.n_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class NimbusInterstitialCallback(
    private val continuation: CancellableContinuation<AdResult>,
    private val adControllerRef: Ref.ObjectRef<AdController?>,
    private val adResponseRef: Ref.ObjectRef<n_2?>,
) : c_2 {
    override fun a(error: NimbusError) {
        continuation.resume(AdFailedResult(error))
    }

    override fun b(nimbusResponse: n_2) {
        if (continuation.isActive) adResponseRef.element = nimbusResponse
    }

    override fun e(element: AdController) {
        // A controller arriving after cancellation or after resumption is passed to b() and never
        // stored.
        if (!continuation.isActive) element.b()
        else {
            element.k(0)
            adControllerRef.element = element
            // Carries whatever response b() cached; if none arrived first, the result holds null.
            continuation.resume(AdRenderedResult(element, adResponseRef.element))
        }
    }
}
