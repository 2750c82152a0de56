// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class BannerListener {
    public void onAdClicked() {}

    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {}

    public void onError(AppnextError error) {}
}
