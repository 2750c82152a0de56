/*
 * Maps PubMatic banner view callbacks to app ad events. A received ad becomes AdLoaded, an opened
 * ad counts as a click, and a failure becomes AdLoadFailed with the error's text.
 */
package com.selterex.app.ads.adapter;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PobBannerListener extends POBBannerView.POBBannerViewListener {
    public final Function1 onEvent;

    public PobBannerListener(Function1 adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdFailed(POBBannerView view, POBError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        // Each override calls the superclass handler first and then sends its event, so the base
        // listener's behaviour runs before the app callback.
        super.onAdFailed(view, error);
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(error)));
    }

    @Override
    public void onAdOpened(POBBannerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAdOpened(view);
        // Opening the ad, not a separate click callback, is what produces ClickedEvent here.
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAdReceived(view);
        this.onEvent.invoke(AdLoaded.INSTANCE);
    }
}
