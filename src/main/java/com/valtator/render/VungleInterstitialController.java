/*
 * Loads a Vungle full-screen ad as soon as the controller is built, and plays it either right away
 * or after loading finishes. play records the request and only starts playback once state is
 * READY; otherwise onAdLoad dispatches LOADED and starts the playback that was asked for. Playback
 * callbacks become click, impression, reward and destroy events, and errors are reported before
 * destroy.
 */
package com.valtator.render;

import static com.valtator.NimbusError.ErrorType.CONTROLLER_ERROR;

import com.valtator.NimbusAd;
import com.valtator.NimbusError;
import com.valtator.render.internal.InternalAdEvents;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VungleInterstitialController extends AdController implements LoadAdCallback, PlayAdCallback {
    public VungleInterstitialController(@NotNull NimbusAd nimbusAd, String placementId, String adMarkup) {
        this.nimbusAd = nimbusAd;
        this.placementId = placementId;
        this.adMarkup = adMarkup;
        isPlayRequested = false;

        // Loading starts in the constructor, and this object receives the load result through
        // onAdLoad or onError.
        Vungle.loadAd(placementId, adMarkup, null, this);
    }

    @Override
    public int getMuted() {
        return muted;
    }

    @Override
    public void setMuted(int value) {
        muted = value;
    }

    @Override
    public void play() {
        isPlayRequested = true;
        // Before the ad is READY, the request is only recorded; onAdLoad then carries it out.
        if (state != AdState.READY) return;

        AdConfig config = new AdConfig();
        // A muted value of 0 configures muted playback, and any other value, such as 1, plays with
        // sound.
        config.setMuted(muted == 0);
        Vungle.playAd(placementId, adMarkup, config, this);
    }

    @Override
    public void destroy() {
        if (state == AdState.DESTROYED) return;
        // No SDK teardown happens here; only the DESTROYED event is dispatched.
        dispatch(AdEvent.DESTROYED);
    }

    @Override
    public void onAdStart(@Nullable String id) {

    }

    @Override
    public void onAdEnd(@NotNull String id) {
        // Only this one-argument end callback destroys the controller; the three-argument overload
        // does nothing.
        destroy();
    }

    @Override
    public void onAdEnd(@Nullable String id, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

    }

    @Override
    public void onAdClick(@Nullable String id) {
        dispatch(AdEvent.CLICKED);
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.CLICKED);
    }

    @Override
    public void onAdRewarded(@NotNull String id) {
        dispatch(AdEvent.COMPLETED);
    }

    @Override
    public void onAdLeftApplication(@Nullable String id) {

    }

    @Override
    public void onAdViewed(@Nullable String id) {
        dispatch(AdEvent.IMPRESSION);
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.IMPRESSION);
    }

    @Override
    public void onAdLoad(@NotNull String id) {
        // LOADED is dispatched first, then playback starts if play was called before loading
        // finished.
        dispatch(AdEvent.LOADED);
        if (isPlayRequested) {
            AdConfig config = new AdConfig();
            config.setMuted(muted == 0);
            Vungle.playAd(placementId, adMarkup, config, VungleInterstitialController.this);
        }
    }

    @Override
    public void creativeId(@NotNull String id) {

    }

    @Override
    public void onError(@NotNull String id, @NotNull VungleException exception) {
        reportError(new NimbusError(CONTROLLER_ERROR, "Error during Vungle ad playback", exception));
        // Load and playback errors both arrive here and end the controller.
        destroy();
    }

    public final NimbusAd nimbusAd;
    public final String placementId;
    public final String adMarkup;
    /**
     * An int field starts at 0, so playback is muted until setMuted stores a nonzero value.
     */
    public int muted;
}
