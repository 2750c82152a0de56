/*
 * Handles an interstitial load result by showing the ad at once. A failure becomes AdLoadFailed. A
 * loaded ad sends AdLoaded, gets a FullScreenAdCallback that uses the same event function, and is
 * then shown on the stored activity.
 */
package com.selterex.app.ads.adapter;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Function1 onEvent;

    public InterstitialLoadCallback(Function1 adEventCallback, ComponentActivity activity) {
        this.onEvent = adEventCallback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(loadAdError)));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.onEvent.invoke(AdLoaded.INSTANCE);
        // The content callback is set before show is called, so a failure to show is reported
        // through the same onEvent.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this.onEvent));
        interstitialAd.show(this.activity);
    }
}
