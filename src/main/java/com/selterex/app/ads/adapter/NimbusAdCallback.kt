/*
 * Turns ad-loading callbacks into the result of a suspended coroutine. An error resumes it with a
 * failure. A response is stored in the shared reference only while the coroutine is active, and
 * the rendered result built later carries it. A controller is handed on only if the coroutine is
 * still active; if it is cancelled or already finished, the controller is destroyed here. So the
 * response should arrive before the controller, or the rendered result carries null.
 */
package com.selterex.app.ads.adapter

import com.valtator.NimbusError
import com.valtator.c_2
import com.valtator.render.AdController
import com.valtator.request.NimbusResponse
import com.selterex.domain.model.ads.AdSlot
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import logging.logBreadcrumb
import logging.logDebug

internal class NimbusAdCallback(
    private val continuation: CancellableContinuation<AdResult>,
    private val slot: AdSlot,
    private val nimbusName: String,
    private val nimbusRender: Ref.ObjectRef<AdController?>,
    private val nimbusResponse: Ref.ObjectRef<NimbusResponse?>,
) : c_2 {

    override fun a(error: NimbusError) {
        // Resumes with the failure without checking the continuation's state, unlike the other two
        // callbacks.
        continuation.resume(AdFailedResult(error))
    }

    override fun b(nimbusResponse: NimbusResponse) {
        if (continuation.isActive) {
            // Kept only so the controller callback below can attach it to the rendered result.
            this.nimbusResponse.element = nimbusResponse
        }
    }

    override fun e(controller: AdController) {
        when {
            // Cancellation is checked first because a cancelled continuation also counts as
            // completed and would otherwise reach the last branch.
            continuation.isCancelled -> {
                controller.destroy()
                val log = "$slot controller destroyed, $nimbusName"
                this.logDebug(log)
                this.logBreadcrumb("~ $slot: nimbusCallback isCancelled, destroying $nimbusName")
            }
            continuation.isActive -> {
                // The controller is published to the shared reference before resuming.
                nimbusRender.element = controller
                // The response element is null if no response callback came first.
                continuation.resume(AdRenderedResult(controller, nimbusResponse.element))
            }
            // Already resumed, so this controller is not handed on and is destroyed here.
            continuation.isCompleted -> {
                controller.destroy()
                val log = "$slot isComplete but still returning?"
                this.logDebug(log)
                this.logBreadcrumb(log)
            }
        }
    }
}
