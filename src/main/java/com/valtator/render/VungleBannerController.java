/*
 * Maps Vungle banner playback callbacks to Nimbus ad events for one banner view. Playback start
 * dispatches LOADED, a view dispatches IMPRESSION, a click dispatches CLICKED, and a reward
 * dispatches COMPLETED; impressions and clicks are also tracked. Errors are reported and followed
 * by destroy, which tears down and detaches the banner and then dispatches DESTROYED.
 */
package com.valtator.render;

import static com.valtator.NimbusError.ErrorType.CONTROLLER_ERROR;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valtator.NimbusAd;
import com.valtator.NimbusError;
import com.valtator.render.internal.InternalAdEvents;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

public final class VungleBannerController extends AdController implements PlayAdCallback {
    public VungleBannerController(@NotNull NimbusAd nimbusAd) {
        this.nimbusAd = nimbusAd;
    }

    /**
     * Inside this class, only destroy writes this field, and only to clear it; getView returns it
     * as is.
     */
    public VungleBanner banner;
    public final NimbusAd nimbusAd;

    @Nullable
    @Override
    public View getView() {
        return banner;
    }

    @Override
    public void destroy() {
        if (state == AdState.DESTROYED) return;

        if (banner != null) {
            try {
                // A local copy is used so the same banner is destroyed, detached and then cleared.
                VungleBanner banner = this.banner;
                banner.destroyAd();
                ViewParent parent = banner.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(banner);
                this.banner = null;

            } catch (Throwable t) {
                // A teardown failure is wrapped and discarded; DESTROYED is still dispatched
                // below, but the field keeps its banner.
                ResultKt.createFailure(t);
            }
        }
        dispatch(AdEvent.DESTROYED);
    }

    @Override
    public void creativeId(@NotNull String id) {

    }

    @Override
    public void onAdClick(@Nullable String id) {
        dispatch(AdEvent.CLICKED);
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.CLICKED);
    }

    @Override
    public void onAdStart(@Nullable String id) {
        // LOADED is dispatched when playback starts, as this controller receives no separate load
        // callback.
        dispatch(AdEvent.LOADED);
    }

    @Override
    public void onAdEnd(@Nullable String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdLeftApplication(@Nullable String id) {

    }

    @Override
    public void onAdRewarded(@Nullable String id) {
        dispatch(AdEvent.COMPLETED);
    }

    @Override
    public void onAdViewed(@Nullable String id) {
        dispatch(AdEvent.IMPRESSION);
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.IMPRESSION);
    }

    @Override
    public void onError(String id, VungleException e) {
        // Any playback error ends the banner: it is reported and the controller is destroyed.
        reportError(new NimbusError(CONTROLLER_ERROR, "Error during Vungle ad playback", e));
        destroy();
    }
}
