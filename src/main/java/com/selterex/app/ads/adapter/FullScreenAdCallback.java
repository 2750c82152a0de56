package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selterex.app.ads.AdLoadFailed;

import callbacks.AdEventCallback;
import support.KotlinSupport;

/**
 * Only show failures are reported, as AdLoadFailed. Dismiss and show are ignored, so the caller
 * gets no event when the ad closes.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdEventCallback onEvent;

    public FullScreenAdCallback(AdEventCallback adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        KotlinSupport.checkNotNullParameter(adError, "adError");
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(adError)));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
