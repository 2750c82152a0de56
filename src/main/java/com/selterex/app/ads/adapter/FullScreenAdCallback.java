/*
 * Reports a full-screen ad's failure to show as AdLoadFailed with the error's text; the dismissed
 * and showed callbacks do nothing. InterstitialLoadCallback attaches one to each interstitial
 * before showing it.
 */
package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selterex.app.ads.AdLoadFailed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Function1 onEvent;

    public FullScreenAdCallback(Function1 adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(adError)));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
