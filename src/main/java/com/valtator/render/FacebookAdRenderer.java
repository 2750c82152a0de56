/*
 * Builds Audience Network ads from Nimbus bids: render handles native and banner ads inside a
 * container, and createController handles interstitial and rewarded ads for an activity. Both
 * paths initialize the SDK if needed, wrap the SDK ad in a FacebookViewHolder, and pass a
 * FacebookAdController to the SDK as its listener along with the bid markup. render hands the
 * controller to the callback before loading, so load results arrive later as controller events;
 * createController returns the controller or null. register files this instance under "facebook"
 * in both the inline and blocking registries.
 */
package com.valtator.render;

import static com.valtator.NimbusError.ErrorType.RENDERER_ERROR;

import android.app.Activity;
import android.view.ViewGroup;

import com.valtator.NimbusAd;
import com.valtator.NimbusError;
import com.valtator.internal.NimbusLog;
import com.valtator.internal.NimbusRenderer;
import com.valtator.render.internal.RendererCallback;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.RewardedVideoAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * A Nimbus renderer for Facebook Audience Network banner, native, interstitial, and rewarded video ads
 */
public final class FacebookAdRenderer implements RendererRegistry, RendererFactory, NimbusRenderer {
    @Override
    public void register() {
        inlineRenderers.put("facebook", this);
        blockingRenderers.put("facebook", this);
    }

    @Override
    public void render(@NotNull NimbusAd ad, @NotNull ViewGroup container, @NotNull RendererCallback callback) {
        // Initialization is checked on every call, so the first render in a context sets up the
        // SDK.
        if (!AudienceNetworkAds.isInitialized(container.getContext())) {
            AudienceNetworkAds.initialize(container.getContext());
        }

        try {
            switch (ad.type()) {
                case "native":
                    NativeAd nativeAd = new NativeAd(container.getContext(), ad.placementId());
                    FacebookViewHolder holder = new FacebookViewHolder(new FANAdRenderer$render$nativeController$1(container, nativeAd));
                    FacebookAdController controller = new FacebookAdController(ad, holder);
                    // The controller is handed over before loadAd, so the caller holds it before
                    // any LOADED or error event arrives through the listener.
                    callback.onAdRendered(controller);
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                    .withBid(ad.markup())
                                    .withAdListener(controller).build()
                    );
                    break;
                case "static":
                    AdSize adSize = null;
                    // Height picks the banner size: 50 gives BANNER_320_50 only for placements in
                    // standardBannerIds and otherwise BANNER_HEIGHT_50; 90 and 250 map directly;
                    // any other height, such as 60, leaves adSize null for the AdView.
                    switch (ad.height()) {
                        case 50:
                            adSize = CollectionsKt.contains(standardBannerIds, ad.placementId()) ? AdSize.BANNER_320_50 : AdSize.BANNER_HEIGHT_50;
                            break;
                        case 90:
                            adSize = AdSize.BANNER_HEIGHT_90;
                            break;
                        case 250:
                            adSize = AdSize.RECTANGLE_HEIGHT_250;
                            break;
                    }
                    AdView banner = new AdView(container.getContext(), ad.placementId(), adSize);

                    holder = new FacebookViewHolder(new FANAdRenderer$render$bannerController$1(container, banner));
                    controller = new FacebookAdController(ad, holder);
                    callback.onAdRendered(controller);
                    banner.loadAd(banner.buildLoadAdConfig()
                            .withAdListener(controller)
                            .withBid(ad.markup())
                            .build());
                    break;
                default:
                    // Types other than "native" and "static" are refused here through the
                    // callback, and no controller is created.
                    callback.onError(new NimbusError(RENDERER_ERROR,"Facebook ad not supported by this renderer", null));
            }
        } catch (Exception e) {
            // Any exception while building or loading the ad is reported with its cause attached.
            callback.onError(new NimbusError(RENDERER_ERROR, "Error loading Facebook Ad", e));
        }
    }

    @Nullable
    @Override
    public AdController createController(Activity activity, @NotNull NimbusAd ad) {
        AdController controller;
        try {
            if (!AudienceNetworkAds.isInitialized(activity)) {
                AudienceNetworkAds.initialize(activity);
            }
            // For full-screen ads, "static" means an interstitial and "video" a rewarded video.
            switch (ad.type()) {
                case "static":
                    InterstitialAd interstitial = new InterstitialAd(activity, ad.placementId());
                    controller = new FacebookAdController(ad, new FacebookViewHolder(new FANAdRenderer$render$1$1(interstitial)));
                    // All cache flags are requested so media is fetched before the interstitial is
                    // shown.
                    interstitial.loadAd(interstitial.buildLoadAdConfig().withCacheFlags(CacheFlag.ALL).withBid(ad.markup()).withAdListener((FacebookAdController) controller).build());
                    break;
                case "video":
                    RewardedVideoAd video = new RewardedVideoAd(activity, ad.placementId());
                    controller = new FacebookAdController(ad, new FacebookViewHolder(new FANAdRenderer$render$1$3(video)));
                    video.loadAd(video.buildLoadAdConfig().withBid(ad.markup()).withAdListener((FacebookAdController) controller).build());
                    break;
                default:
                    // Native and other types have no full-screen form here, so null is returned.
                    controller = null;
                    break;
            }
        } catch (Throwable t) {
            // Any failure while setting up the ad yields no controller
            NimbusLog.log("Error loading Facebook Ad");
            // Failures leave only a log line; the caller sees just a null controller.
            controller = null;
        }
        return controller;
    }

    /**
     * The list is empty, so the height-50 check never matches and always picks BANNER_HEIGHT_50.
     */
    public static final EmptyList standardBannerIds = EmptyList.INSTANCE;
}
