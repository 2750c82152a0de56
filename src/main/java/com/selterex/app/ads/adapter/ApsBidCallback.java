package com.selterex.app.ads.adapter;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.selterex.domain.model.ads.AdSlot;

import util.AdLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the bid response, or null on failure, to the continuation through h. Failures are logged,
 * not thrown.
 */
public final class ApsBidCallback implements DTBAdCallback {
    public final kotlinx.coroutines.g_2 continuation;
    public final AdSlot slot;

    public ApsBidCallback(AdSlot adSlot, kotlinx.coroutines.h_2 continuation) {
        this.slot = adSlot;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        AdLogger.logError(this, null, "~ " + this.slot + ": apsBidResponse onFailure: " + adError.getCode() + ", " + adError.getMessage(), 1);
        // Null here means no bid, so the caller carries on without one.
        this.continuation.h(null);
    }

    @Override
    public void onSuccess(DTBAdResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AdLogger.logDebug(this, "~ " + this.slot + ": apsBidResponse onSuccess");
        this.continuation.h(response);
    }
}
