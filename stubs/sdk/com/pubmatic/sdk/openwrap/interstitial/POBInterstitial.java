// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.pubmatic.sdk.common.POBError;

public class POBInterstitial {
    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId) {}

    public void setListener(POBInterstitialListener listener) { this.listener = listener; }

    /** No ad fills: the listener hears onAdFailedToLoad with NO_ADS_AVAILABLE. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available"));
        });
    }

    public void show() {}

    public void destroy() {}

    public abstract static class POBInterstitialListener {
        public void onAdReceived(POBInterstitial interstitial) {}

        public void onAdFailedToLoad(POBInterstitial interstitial, POBError error) {}

        public void onAdFailedToShow(POBInterstitial interstitial, POBError error) {}

        public void onAdClicked(POBInterstitial interstitial) {}

        public void onAdOpened(POBInterstitial interstitial) {}

        public void onAdClosed(POBInterstitial interstitial) {}
    }
}
