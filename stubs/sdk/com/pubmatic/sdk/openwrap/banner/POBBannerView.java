// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBRequest;

public class POBBannerView extends FrameLayout {
    private final POBRequest adRequest = new POBRequest();
    private POBBannerViewListener listener;

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... adSizes) {
        super(context);
    }

    public void setListener(POBBannerViewListener listener) { this.listener = listener; }

    public POBRequest getAdRequest() { return adRequest; }

    /** No ad fills: the listener hears onAdFailed with NO_ADS_AVAILABLE. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available"));
        });
    }

    public void destroy() {}

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {}

        public void onAdFailed(POBBannerView view, POBError error) {}

        public void onAppLeaving(POBBannerView view) {}

        public void onAdOpened(POBBannerView view) {}

        public void onAdClosed(POBBannerView view) {}

        public void onAdClicked(POBBannerView view) {}
    }
}
