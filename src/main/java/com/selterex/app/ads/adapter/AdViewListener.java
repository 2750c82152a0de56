/*
 * Forwards a banner AdView's listener callbacks as app ad events and, once an ad loads, reports
 * the height to lay out. Clicks and load failures go to the event callback. On load the height
 * callback gets the view's ad size height or, when the view has no size, the slot type's default
 * height.
 */
package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;
import com.selterex.domain.model.ads.AdKt;
import com.selterex.domain.model.ads.AdSlot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewListener extends AdListener {
    public final AdView adView;
    public final Function1 onEvent;
    public final Function1 onHeightChanged;
    public final AdSlot slot;

    public AdViewListener(Function1 adEventCallback, Function1 heightCallback, AdView adView, AdSlot adSlot) {
        this.onEvent = adEventCallback;
        this.onHeightChanged = heightCallback;
        this.adView = adView;
        this.slot = adSlot;
    }

    @Override
    public void onAdClicked() {
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(loadAdError)));
    }

    @Override
    public void onAdLoaded() {
        // AdLoaded is sent before the height callback runs, so the event callback learns of the
        // load before any resize happens.
        this.onEvent.invoke(AdLoaded.INSTANCE);
        AdSize adSize = this.adView.getAdSize();
        // Falls back to the slot type's default height when the view has no size
        Integer heightOrNull = adSize != null ? adSize.getHeight() : AdKt.getHeight(this.slot.getType());
        this.onHeightChanged.invoke(heightOrNull);
    }
}
