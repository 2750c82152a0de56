package com.selterex.app.ads.adapter;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;

import callbacks.AdEventCallback;
import support.KotlinSupport;

/**
 * Received becomes AdLoaded, opened becomes ClickedEvent, and failed becomes AdLoadFailed carrying
 * the error text.
 */
public final class PobBannerListener extends POBBannerView.POBBannerViewListener {
    public final AdEventCallback onEvent;

    public PobBannerListener(AdEventCallback adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdFailed(POBBannerView view, POBError error) {
        KotlinSupport.checkNotNullParameter(view, "view");
        KotlinSupport.checkNotNullParameter(error, "error");
        // Each override calls super before sending the event, so the base handling finishes first.
        super.onAdFailed(view, error);
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(error)));
    }

    @Override
    public void onAdOpened(POBBannerView view) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onAdOpened(view);
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onAdReceived(view);
        this.onEvent.invoke(AdLoaded.INSTANCE);
    }
}
