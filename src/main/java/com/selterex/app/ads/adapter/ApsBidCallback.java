/*
 * Completes a coroutine suspended on an Amazon bid request, so the caller can wait for the bid
 * inline. On both outcomes it writes a log line tagged with the slot, and each callback resumes
 * the continuation once.
 */
package com.selterex.app.ads.adapter;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.selterex.domain.model.ads.AdSlot;

import util.AdLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the continuation with the bid response, or null on failure. Failures are logged, not
 * thrown.
 */
public final class ApsBidCallback implements DTBAdCallback {
    public final kotlinx.coroutines.CancellableContinuation<? super DTBAdResponse> continuation;
    public final AdSlot slot;

    public ApsBidCallback(AdSlot adSlot, kotlinx.coroutines.CancellableContinuation<? super DTBAdResponse> continuation) {
        this.slot = adSlot;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        AdLogger.logError(this, "~ " + this.slot + ": apsBidResponse onFailure: " + adError.getCode() + ", " + adError.getMessage());
        // Resuming with null lets the waiting caller go on without a bid instead of throwing. The
        // second argument passes no cancellation handler.
        this.continuation.resume(null, null);
    }

    @Override
    public void onSuccess(DTBAdResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AdLogger.logDebug(this, "~ " + this.slot + ": apsBidResponse onSuccess");
        this.continuation.resume(response, null);
    }
}
