package com.valtator.render;

import android.app.Activity;

import com.valtator.NimbusAd;

public final class DefaultRenderFactory implements RendererFactory {
    public static final DefaultRenderFactory INSTANCE = new DefaultRenderFactory();

    // One-shot timeout for the next renderer; -1 selects the default of 5000
    public static int nextTimeoutMs = -1;

    @Override
    public AdController createRenderer(Activity activity, NimbusAd ad) {
        // Only negative values fall back to 5000 ms. A zero or positive nextTimeoutMs is passed
        // through as it is.
        AdPlayerRenderer renderer = new AdPlayerRenderer(ad, nextTimeoutMs > -1 ? nextTimeoutMs : 5000);
        // Clearing the value here means an override applies to exactly one renderer.
        nextTimeoutMs = -1; // reset the cached timeout
        return renderer;
    }
}
