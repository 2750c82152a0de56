// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    private String placementId;
    private BannerSize bannerSize;
    private BannerListener bannerListener;

    public BannerView(Context context) { super(context); }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public BannerSize getBannerSize() { return bannerSize; }

    public void setBannerSize(BannerSize bannerSize) { this.bannerSize = bannerSize; }

    public BannerListener getBannerListener() { return bannerListener; }

    public void setBannerListener(BannerListener bannerListener) { this.bannerListener = bannerListener; }

    /** No ad fills: the listener hears onError with "No Ads". */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) bannerListener.onError(new AppnextError(AppnextError.NO_ADS));
        });
    }

    public void destroy() {}
}
