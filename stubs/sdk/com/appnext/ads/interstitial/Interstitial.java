// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {}

    public void setOnAdLoadedCallback(OnAdLoaded callback) {}

    public void setOnAdClickedCallback(OnAdClicked callback) {}

    public void setOnAdErrorCallback(OnAdError callback) { this.onAdError = callback; }

    /** No ad fills: the error callback hears "No Ads". */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) onAdError.adError(AppnextError.NO_ADS);
        });
    }

    public void showAd() {}
}
