/*
 * Turns an IMA ad-loading failure into a renderer error for the callback given at construction,
 * keeping the IMA error as the cause.
 */
package com.valtator.render;

import com.valtator.NimbusError;
import com.valtator.NimbusErrorListener;
import com.valtator.render.internal.RendererCallback;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
    public final RenderListener listener;

    public AdErrorForwarder(RendererCallback listener) {
        this.listener = listener;
    }

    /**
     * The stored listener is cast to the error-listener type to deliver the error.
     */
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        ((NimbusErrorListener) listener).onError(
                new NimbusError(NimbusError.ErrorType.RENDERER_ERROR, "Error loading VAST video", adErrorEvent.getError()));
    }
}
