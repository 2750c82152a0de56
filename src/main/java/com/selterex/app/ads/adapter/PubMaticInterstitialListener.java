/*
 * Adapts PubMatic interstitial callbacks into app events passed to one callback function. Clicks
 * become ClickedEvent, load and show failures both become AdLoadFailed carrying the error text,
 * and a received ad is reported as loaded and then shown at once. Each override calls the
 * superclass method first.
 */
package com.selterex.app.ads.adapter;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;

import kotlin.jvm.functions.Function1;

public final class PubMaticInterstitialListener extends POBInterstitial.POBInterstitialListener {
    public final Function1 onAdCallback;

    public PubMaticInterstitialListener(Function1 onAdCallback) {
        this.onAdCallback = onAdCallback;
    }

    @Override
    public void onAdClicked(POBInterstitial interstitial) {
        super.onAdClicked(interstitial);
        ClickedEvent event = ClickedEvent.INSTANCE;
        onAdCallback.invoke(event);
    }

    @Override
    public void onAdFailedToLoad(POBInterstitial interstitial, POBError pobError) {
        super.onAdFailedToLoad(interstitial, pobError);
        AdLoadFailed adLoadFailed = new AdLoadFailed(String.valueOf(pobError));
        onAdCallback.invoke(adLoadFailed);
    }

    @Override
    public void onAdFailedToShow(POBInterstitial interstitial, POBError pobError) {
        super.onAdFailedToShow(interstitial, pobError);
        // A show failure is reported with the same AdLoadFailed event as a load failure, so the
        // callback cannot tell the two apart.
        AdLoadFailed adLoadFailed = new AdLoadFailed(String.valueOf(pobError));
        onAdCallback.invoke(adLoadFailed);
    }

    @Override
    public void onAdReceived(POBInterstitial interstitial) {
        super.onAdReceived(interstitial);
        // AdLoaded is sent before show() is called, so the callback sees the load before any
        // events that showing triggers.
        onAdCallback.invoke(AdLoaded.INSTANCE);
        interstitial.show();
    }


}
