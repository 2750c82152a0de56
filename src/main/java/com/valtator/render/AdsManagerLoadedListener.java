/*
 * Finishes an IMA video render once the ads loader reports a loaded ads manager. It wraps that
 * manager, attaches the video surface and the ad view to the caller's container, and reports the
 * render. Only after that does it start the manager. ImaVideoRenderer.render supplies every field
 * and creates a new listener on each call.
 */
package com.valtator.render;

import android.view.View;
import android.view.ViewGroup;

import com.valtator.render.internal.RendererCallback;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsManagerLoadedListener implements AdsLoader.AdsLoadedListener {
    public final NimbusAdView adView;
    public final AdDisplayContainer adDisplayContainer;
    public final VideoPlayer player;
    public final AdsLoader loader;
    public final ViewGroup container;
    public final RenderListener listener;
    public final ImaVideoRenderer renderer;

    public AdsManagerLoadedListener(NimbusAdView adView,
                                    AdDisplayContainer adDisplayContainer,
                                    VideoPlayer player,
                                    AdsLoader loader,
                                    ViewGroup container,
                                    RendererCallback listener,
                                    ImaVideoRenderer renderer) {
        this.adView = adView;
        this.adDisplayContainer = adDisplayContainer;
        this.player = player;
        this.loader = loader;
        this.container = container;
        this.listener = listener;
        this.renderer = renderer;
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // Joins the IMA ads manager with the view, player and loader, so the caller gets one
        // controller for the whole ad.
        NimbusAdsManager adsManager = new NimbusAdsManager(
                this.adView,
                this.adDisplayContainer,
                this.player,
                this.loader,
                adsManagerLoadedEvent.getAdsManager());
        adsManager.controlsView.setVisibility(View.GONE);
        this.adView.adController = adsManager;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The player's texture view fills the ad view, and the ad view in turn fills the host
        // container passed to render.
        this.adView.addView(this.player.textureView, params);
        this.container.addView(this.adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The listener receives the controller before init runs. Init then uses the renderer's
        // shared settings: preloading, the combined MIME list and the 20 second load timeout set
        // in the ImaVideoRenderer constructor.
        this.listener.onAdRendered(adsManager);
        adsManagerLoadedEvent.getAdsManager().init(renderer.renderingSettings);
    }
}
