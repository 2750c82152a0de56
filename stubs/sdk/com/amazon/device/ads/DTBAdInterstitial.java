// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk), which can't be had here:
// only the members the app calls; bids never fill.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBAdInterstitial {
    private final DTBAdInterstitialListener listener;

    public DTBAdInterstitial(Activity activity, DTBAdInterstitialListener listener) { this.listener = listener; }

    /** Nothing to fetch: the listener hears onAdFailed. */
    public void fetchAd(String bidInfo) { listener.onAdFailed(null); }

    public void show() {}
}
