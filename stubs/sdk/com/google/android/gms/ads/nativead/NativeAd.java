// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
