/*
 * Builds Nimbus ad requests for each ad type and runs ad loads in a coroutine on a scope built
 * from the dispatcher read in the constructor. loadAd always tears down the current ad and handles
 * the previous job before launching a new one, so at most one load job is tracked in job at a
 * time. The loaded controller is kept in controllerPair with a label string. destroyAd reads it to
 * destroy the ad's views and controller and then clears it, so later calls find nothing left to
 * destroy.
 */
package com.selterex.app.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valtator.render.NimbusAdView;
import com.valtator.render.b_2;
import com.valtator.request.NativeAdSize;
import com.valtator.request.l_2;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.selterex.app.ads.AdConfig2;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.ads.AdType;

import kotlin.jvm.functions.Function1;
import callbacks.ContextProvider;
import util.AdLogger;
import requests.NimbusRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import scheduling.DefaultDispatcher;
import telbefen.AdSize;
import telbefen.ImpressionSpec;
import app.telbefen.ItemRecord;
import app.telbefen.SettingsBundle;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.n1_2;

public final class NimbusAdapter {
    public n1_2 job = null;
    public final AdConfig2 adConfig;
    public final kotlinx.coroutines.internal.e_2 scope;
    public static final NimbusAdapterCompanion Companion = new NimbusAdapterCompanion();

    /**
     * Holds the current controller with a label string used in log lines; it is null when no ad is
     * held.
     */
    public Pair<b_2, String> controllerPair = null;

    public NimbusAdapter(AdConfig2 adConfig) {
        DefaultDispatcher defaultDispatcher = f0_2.a;
        kotlinx.coroutines.android.d_2 dispatcherMain = ((kotlinx.coroutines.android.d_2) kotlinx.coroutines.internal.m_2.a).g;
        this.adConfig = adConfig;
        this.scope = KotlinRuntime.createScope(dispatcherMain);
    }

    /**
     * Attempts the Amazon network registration first and falls back to initialising the Amazon
     * adapter if any Throwable is raised. It then picks the request shape from the ad type:
     * rewarded, interstitial, or a banner whose size depends on the type.
     */
    public static final l_2 createAdRequest(NimbusAdapter nimbusAdapter, Context context, AdConfig2 adConfig, AdType type, String bidderId) {
        nimbusAdapter.getClass();
        try {
            AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.NIMBUS));
            AdRegistration.addCustomAttribute("omidPartnerName", "Valtator");
            AdRegistration.addCustomAttribute("omidPartnerVersion", "2.16.0");
        } catch (Throwable error) {
            // Registration failed, so set up the Amazon SDK first
            AmazonAdapter2.companion.initialize(context, adConfig);
        }

        l_2 request;
        switch (type) {
            case Rewarded -> {
                byte[] ignored = l_2.h;
                // A rewarded request starts as a medium banner with a medium native ad added (true
                // flag), unlike the small native ad in the banner branch.
                request = NimbusRequestFactory.bannerRequest(bidderId, AdSize.MEDIUM);
                NimbusRequestFactory.addNativeAd(request, NativeAdSize.Medium, true);
                Integer nimbusVideoPreferred = adConfig.settings.current().getShowNimbusVideo();
                com.valtator.openrtb.request.a_2 openRtb = request.a;
                // A null setting and any non-zero value both take the first branch; only an
                // explicit 0 takes the alternate-size path instead.
                if (nimbusVideoPreferred == null || nimbusVideoPreferred != 0) {
                    openRtb.a[0].settingsBundle = new SettingsBundle(l_2.i, (byte)0, new byte[]{7}, 3932143);
                } else {
                    ImpressionSpec[] impr = openRtb.a;
                    ItemRecord settings;
                    // An empty impression array or a missing item record leaves the request with
                    // its single medium size.
                    ImpressionSpec imp0 = impr.length == 0 ? null : impr[0];
                    if (imp0 != null) {
                        settings = imp0.itemRecord;
                    } else {
                        settings = null;
                    }
                    if (settings != null) {
                        settings.entries = new AdSize[]{AdSize.STANDARD, AdSize.MEDIUM};
                    }
                }

            }
            case InterstitialDisplay -> {
                byte[] ignored = l_2.h;
                request = NimbusRequestFactory.interstitialRequest(bidderId);
            }
            default -> {
                byte[] ignored = l_2.h;
                // The size follows the type: for example, LargeBanner becomes 320x100, Leaderboard
                // becomes WIDE, and any type not listed falls back to STANDARD.
                AdSize size = switch (type) {
                    case Rewarded -> AdSize.MEDIUM_ALT;
                    case LargeBanner -> new AdSize(320, 100);
                    case Leaderboard -> AdSize.WIDE;
                    case InterstitialDisplay -> AdSize.INTERSTITIAL;
                    default -> AdSize.STANDARD;
                };
                request = NimbusRequestFactory.bannerRequest(bidderId, size);
                NimbusRequestFactory.addNativeAd(request, NativeAdSize.Small, false);
                // Extra sizes are added only for the plain Banner type with multiSizeBanners on;
                // for example, a Banner with the flag off is returned with just the STANDARD size.
                if (!adConfig.multiSizeBanners || type != AdType.Banner) {
                    return request;
                }
                ImpressionSpec[] impr = request.a.a;
                ItemRecord settings;
                ImpressionSpec imp0 = impr.length == 0 ? null : impr[0];
                if (imp0 != null) {
                    settings = imp0.itemRecord;
                } else {
                    settings = null;
                }
                if (settings == null) {
                    return request;
                }
                // This replaces the size list on the first impression with standard, wide and
                // 468x60, so any of the three may fill the slot.
                settings.entries = new AdSize[]{AdSize.STANDARD, AdSize.WIDE, new AdSize(468, 60)};
            }
        }

        return request;
    }

    /**
     * Only direct children are checked, so WebViews nested deeper are not reached. The destroyed
     * views stay attached, and callers remove or tear down the parent afterwards.
     */
    public static void destroyWebViews(ViewGroup viewGroup) {
        int i = 0;
        for (int count = viewGroup.getChildCount(); i < count; ++i) {
            View child = viewGroup.getChildAt(i);

            WebView webView = null;
            if (child instanceof WebView) {
                webView = (WebView)child;
            }

            if (webView != null) {
                webView.destroy();
            }
        }

    }

    public final void loadAd(AdSlot adSlot, String label, String debugText, WeakReference weakContext, ContextProvider provider, Function1 onAdEvent) {
        AdLogger.info(this, adSlot.name() + " loading, " + debugText);
        // The held ad is destroyed and the previous job is passed to b(null) before the new job
        // replaces the field. This way the old job's reference is not lost when the new one is
        // stored.
        this.destroyAd();
        f1_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.b(null);
        }
        // The coroutine receives this adapter along with the slot, the context reference and the
        // callback, so it can reach the adapter's state while the load runs.
        this.job = KotlinRuntime.launch(this.scope, null, null, new NimbusAdapter$loadAd$1(onAdEvent, adSlot, weakContext, this, label, debugText, provider, null), 3);
    }

    public final void destroyAd() {
        b_2 controller;

        // The view is read from the controller before the controller itself is handled in the
        // block below.
        View displayView = null;
        if (controllerPair != null) {
            controller = controllerPair.c();
            if (controller != null) {
                displayView = controller.f();
            }
        }

        // A NimbusAdView is checked before the general ViewGroup case, so it gets its own a()
        // teardown rather than removeAllViews.
        if (displayView instanceof NimbusAdView) {
            destroyWebViews((ViewGroup) displayView);
            ((NimbusAdView) displayView).a();
        } else if (displayView instanceof ViewGroup) {
            destroyWebViews((ViewGroup) displayView);
            ((ViewGroup) displayView).removeAllViews();
        }

        if (controllerPair != null) {
            b_2 controller2 = controllerPair.c();
            if (controller2 != null) {
                controller2.b();
            }
        }

        AdLogger.debug(this, "~ NimbusAdapter, destroyed adController & webView: " + (controllerPair != null ? controllerPair.d() : null));
        // The log line depends only on whether a controller was present; with nothing loaded, the
        // call just logs "already destroyed" and leaves the field null.
        if ((controllerPair != null ? controllerPair.c() : null) != null) {
            AdLogger.info(this, "Nimbus controller destroyed, " + (controllerPair != null ? controllerPair.d() : null));
        } else {
            AdLogger.info(this, "Nimbus controller already destroyed, " + (controllerPair != null ? controllerPair.d() : null));
        }

        controllerPair = null;
    }
}
