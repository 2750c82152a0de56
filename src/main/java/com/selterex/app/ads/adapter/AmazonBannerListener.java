/*
 * Turns Amazon banner callbacks into app ad events. Clicks become ClickedEvent and failures become
 * AdLoadFailed. A load becomes AdLoaded plus a view-and-height report to the size callback. Close,
 * open, leave-application and impression callbacks do nothing.
 */
package com.selterex.app.ads.adapter;

import android.view.View;

import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdSize;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;
import com.selterex.domain.model.ads.AdSlot;

import kotlin.jvm.functions.Function1;
import callbacks.AdSizeCallback;

public final class AmazonBannerListener implements DTBAdBannerListener {
    public final AmazonAdapter2 loader;
    public final AdSlot slot;
    public final Function1 onEvent;
    public final AdSizeCallback onSized;

    public AmazonBannerListener(Function1 adEventCallback, AdSizeCallback adSizeCallback, AmazonAdapter2 amazonAdapter, AdSlot adSlot) {
        this.onEvent = adEventCallback;
        this.onSized = adSizeCallback;
        this.loader = amazonAdapter;
        this.slot = adSlot;
    }

    @Override
    public void onAdClicked(View view) {
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdClosed(View view) {
    }

    @Override
    public void onAdFailed(View view) {
        this.onEvent.invoke(new AdLoadFailed("onAdFailed"));
    }

    @Override
    public void onAdLeftApplication(View view) {
    }

    @Override
    public void onAdLoaded(View view) {
        // A load with no view counts as a failure, and neither AdLoaded nor the size callback is
        // sent.
        if (view == null) {
            this.onEvent.invoke(new AdLoadFailed("onAdLoaded, view was null"));
            return;
        }
        this.onEvent.invoke(AdLoaded.INSTANCE);
        // The height is read from the size that V picks out of the sizes sizesFor gives for the
        // slot's type. A type with only one size has one entry to pick, so a 300x250 rectangle
        // reports 250 and the default 320x50 reports 50.
        this.onSized.invoke(view, ((DTBAdSize) kotlin.collections.m_2.V(AmazonAdapter2.sizesFor(this.loader, this.slot.getType()))).getHeight());
    }

    @Override
    public void onAdOpen(View view) {
    }

    @Override
    public void onImpressionFired(View view) {
    }
}
