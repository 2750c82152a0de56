/*
 * Starts Amazon banner ad loads for an ad slot on a coroutine scope the adapter owns, holding one
 * load job at a time. loadAdView re-applies Amazon network registration, hands any earlier job to
 * b(null), launches a new load coroutine and then reports AdRequested. sizesFor maps an ad type to
 * Amazon sizes and slot ids from the config. AmazonBannerListener reads a height from that list
 * once a banner loads.
 */
package com.selterex.app.ads.adapter;

import android.content.Context;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdSize;
import com.selterex.app.ads.AdConfig2;
import com.selterex.app.ads.AdRequested;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.ads.AdType;

import kotlin.jvm.functions.Function1;
import callbacks.AdSizeCallback;
import callbacks.ContextProvider;
import dispatch.DefaultDispatcher;
import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.n1_2;
import support.CoroutineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class AmazonAdapter2 {
    public static final AmazonInitializer companion = new AmazonInitializer();
    public final AdConfig2 adConfig;
    /**
     * Scope combining a new job with the dispatcher taken in the constructor; each load coroutine
     * launched by loadAdView runs in it.
     */
    public final kotlinx.coroutines.internal.e_2 scope;
    /**
     * Job of the latest load; it is null until the first loadAdView call and is replaced on each
     * later call.
     */
    public n1_2 job;

    public AmazonAdapter2(AdConfig2 adConfig) {
        DefaultDispatcher defaultDispatcher = f0_2.a;
        kotlinx.coroutines.android.d_2 dispatcher = ((kotlinx.coroutines.android.d_2) kotlinx.coroutines.internal.m_2.a).g;
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.adConfig = adConfig;
        this.scope = KotlinSupport.createScope(kotlin.coroutines.f_2.a(CoroutineSupport.newJob(), dispatcher));
    }

    // Amazon slot sizes requested for each ad type
    public static final DTBAdSize[] sizesFor(AmazonAdapter2 adapter, AdType type) {
        // Switches on the raw ordinal. getAdUnitId uses the same numbers for the same types: 2
        // Rectangle, 4 Leaderboard, 5 Interstitial. Every other type, including Banner,
        // LargeBanner and Native, falls to the default 320x50 size.
        int ordinal = type.ordinal();
        AdConfig2 adConfig = adapter.adConfig;
        DTBAdSize[] sizes;
        switch (ordinal) {
            case 2:
                sizes = new DTBAdSize[]{new DTBAdSize(300, 250, adConfig.amazonRectangleSlotId)};
                break;
            case 4:
                sizes = new DTBAdSize[]{new DTBAdSize(728, 90, adConfig.amazonLeaderboardSlotId)};
                break;
            case 5:
                // Interstitials get two entries, one for each configured interstitial slot id,
                // with no width or height given.
                sizes = new DTBAdSize.DTBInterstitialAdSize[]{new DTBAdSize.DTBInterstitialAdSize(adConfig.amazonInterstitialSlotId),
                        new DTBAdSize.DTBInterstitialAdSize(adConfig.amazonSecondInterstitialSlotId)};
                break;
            default:
                sizes = new DTBAdSize[]{new DTBAdSize(320, 50, adConfig.amazonBannerSlotId)};
                break;
        }
        return sizes;
    }

    public final void loadAdView(ContextProvider contextProvider, AdSlot adSlot, AdSizeCallback onSized, Function1 onAdEvent) {
        Intrinsics.checkNotNullParameter(adSlot, "adSlot");
        Intrinsics.checkNotNullParameter(onAdEvent, "onAdEvent");
        // With a null context the registration step is skipped, but the job handling, the launch
        // and the AdRequested event still happen.
        Context context = (Context) contextProvider.invoke();
        if (context != null) {
            try {
                // Sets the network info and removes the two OMID partner attributes before each
                // load; if any of these throws, the catch below initializes the SDK with this
                // config.
                AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.OTHER));
                AdRegistration.removeCustomAttribute("omidPartnerName");
                AdRegistration.removeCustomAttribute("omidPartnerVersion");
            } catch (Throwable throwable) {
                // Falls back to initializing the SDK when registration fails
                companion.initialize(context, this.adConfig);
            }
        }
        // Before the new job is stored, the previous one, if there is one, is handed to b(null) so
        // its reference is acted on and not just dropped.
        n1_2 previousJob = this.job;
        if (previousJob != null) {
            f1_2 runningJob = (f1_2) previousJob;
            runningJob.b(null);
        }
        // Launches the load coroutine with the slot, both callbacks, the context provider and this
        // adapter, and keeps its job so the next call can reach it.
        this.job = KotlinSupport.launch(this.scope, null, null, new AmazonAdapter$loadAdView$2(adSlot, onAdEvent, contextProvider, this, onSized, null), 3);
        // AdRequested is reported right after the launch call returns, from this method and not
        // from inside the coroutine.
        onAdEvent.invoke(AdRequested.INSTANCE);
    }
}
