/*
 * Renders VAST video ads through the IMA SDK on an ExoPlayer-backed surface. The constructor
 * builds the shared SDK and rendering settings once. register stores this object under the "video"
 * key, publishes its MIME types and hooks the player provider into memory callbacks. render then
 * builds a new ad view, player, display container, companion slots and ads loader for each ad and
 * hands the markup to IMA. Results arrive asynchronously through AdErrorForwarder and
 * AdsManagerLoadedListener, and the latter initialises the ads manager with this object's
 * rendering settings.
 */
package com.valtator.render;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valtator.NimbusAd;
import com.valtator.NimbusSettings;
import com.valtator.internal.ContextHolder;
import com.valtator.internal.NimbusRenderer;
import com.valtator.render.internal.RendererCallback;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The Nimbus renderer for VAST.
 */
public final class ImaVideoRenderer implements RendererRegistry, NimbusRenderer {
    public final PlayerProvider playerProvider;

    public final ImaSdkSettings sdkSettings;
    public final AdsRenderingSettings renderingSettings;
    public final String[] supportedTypes;
    public final ImaSdkFactory imaSdkFactory;

    public ImaVideoRenderer() {
        this.playerProvider = ExoPlayerProvider.INSTANCE;
        // These four types are the ones register publishes as the supported video types.
        this.supportedTypes = new String[]{"application/x-mpegURL", "video/mp4", "video/3gpp", "video/x-flv"};
        this.imaSdkFactory = ImaSdkFactory.getInstance();
        sdkSettings = imaSdkFactory.createImaSdkSettings();
        // Read only so that the SDK settings class is loaded
        String version = NimbusSettings.version;
        sdkSettings.setPlayerType("ExoPlayer");
        sdkSettings.setPlayerVersion("2.15.1");
        renderingSettings = imaSdkFactory.createAdsRenderingSettings();
        renderingSettings.setEnablePreloading(true);
        // IMA may play the seven extra types plus the four supported ones, but register publishes
        // only the supported four.
        renderingSettings.setMimeTypes(CollectionsKt.plus(
                RemoveAdsScreenKt.listOfOrEmpty("video/mpeg", "video/webm", "application/mp4", "application/webm", "video/mpeg2", "video/ogg", "video/3gp"),
                ArraysKt.toList(supportedTypes)
        ));
        // The timeout is in milliseconds: 20 * 1000 gives 20 seconds.
        renderingSettings.setLoadVideoTimeout(20 * 1000);
    }

    /**
     * Registers this renderer for video ads.
     */
    @Override
    public void register() {
        RendererRegistry.renderers.put("video", this);
        NimbusSettings.supportedVideoTypes = supportedTypes;
        // Only a provider that also implements ComponentCallbacks2, such as ExoPlayerProvider,
        // gets the application's memory callbacks, which release its pooled player.
        if (playerProvider instanceof ComponentCallbacks2) {
            ContextHolder.applicationContext().registerComponentCallbacks((ComponentCallbacks) playerProvider);
        }
    }

    @Override
    public void render(NimbusAd ad, ViewGroup container, RendererCallback listener) {
        NimbusAdView adView = new NimbusAdView(container.getContext());

        // With the UI disabled, the ad view stays in the layout but is fully transparent.
        if (renderingSettings.getDisableUi()) {
            adView.setAlpha(0f);
        }

        // Each render gets its own texture view and player, tied to the ad's id and drawing on the
        // shared provider.
        VideoPlayer player = new VideoPlayer(ad.id(), new TextureView(container.getContext()), playerProvider);

        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adView, player);

        CompanionSize[] companions = ad.companionSizes();
        Set<CompanionAdSlot> companionSlots = null;
        // Without companion sizes the slot set stays null and is passed to IMA as null.
        if (companions != null) {
            List<CompanionAdSlot> slots = new ArrayList<>(companions.length);
            for (CompanionSize companion : companions) {
                CompanionAdSlot slot = imaSdkFactory.createCompanionAdSlot();
                FrameLayout container1 = new FrameLayout(adView.getContext());
                // Each slot container starts invisible inside the ad view.
                container1.setVisibility(View.INVISIBLE);
                // Companions taller than 250 fill the parent's height, while smaller ones wrap
                // their content. For example, height 300 gives MATCH_PARENT and 250 gives
                // WRAP_CONTENT. Either way, the minimum height is the companion height passed
                // through toPixels.
                container1.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                companion.height > 250 ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER
                        )
                );
                container1.setMinimumHeight(adView.toPixels(companion.height));
                slot.setSize(companion.width, companion.height);
                slot.setContainer(container1);
                adView.addView(container1);
                slots.add(slot);
            }
            // The list is turned into the set form that setCompanionSlots takes.
            companionSlots = CollectionsKt.toSet(slots);
        }
        adDisplayContainer.setCompanionSlots(companionSlots);

        AdsLoader adsLoader = imaSdkFactory.createAdsLoader(container.getContext(), sdkSettings, adDisplayContainer);
        // Both listeners are attached before requestAds, so they are already in place when loading
        // starts.
        adsLoader.addAdErrorListener(new AdErrorForwarder(listener));
        adsLoader.addAdsLoadedListener(new AdsManagerLoadedListener(adView, adDisplayContainer, player, adsLoader, container, listener, this));

        AdsRequest request = imaSdkFactory.createAdsRequest();
        // The markup is given as the VAST response itself, so IMA parses it directly instead of
        // fetching an ad tag URL.
        request.setAdsResponse(ad.markup());
        adsLoader.requestAds(request);
    }
}
