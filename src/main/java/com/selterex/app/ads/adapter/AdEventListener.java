package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.ClickedEvent;

import callbacks.AdEventCallback;
import support.KotlinSupport;

/**
 * Forwards only clicks and load failures. A successful load sends no event here, unlike
 * AdViewListener.
 */
public final class AdEventListener extends AdListener {
    public final AdEventCallback onEvent;

    public AdEventListener(AdEventCallback adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdClicked() {
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        KotlinSupport.checkNotNullParameter(loadAdError, "loadAdError");
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(loadAdError)));
    }
}
