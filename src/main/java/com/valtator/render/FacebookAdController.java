/*
 * Acts as the single Audience Network listener for native, banner, interstitial and rewarded ads,
 * turning SDK callbacks into Nimbus ad events and error reports. It holds the bid's NimbusAd and a
 * FacebookViewHolder whose check decides, on load, whether the ad is accepted. Load errors and
 * rejected loads both report an error and then call destroy, which detaches the view, clears the
 * holder and dispatches DESTROYED.
 */
package com.valtator.render;

import static com.valtator.NimbusError.ErrorType.CONTROLLER_ERROR;
import static com.valtator.NimbusError.ErrorType.RENDERER_ERROR;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valtator.NimbusAd;
import com.valtator.NimbusError;
import com.valtator.render.internal.InternalAdEvents;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAdListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacebookAdController extends AdController implements NativeAdListener, InterstitialAdListener, RewardedVideoAdListener {

    public FacebookAdController(@NotNull NimbusAd nimbusAd, FacebookViewHolder viewHolder) {
        this.nimbusAd = nimbusAd;
        this.viewHolder = viewHolder;
    }

    public final NimbusAd nimbusAd;
    @Nullable public FacebookViewHolder viewHolder;

    @Nullable
    @Override
    public View getView() {
        return viewHolder != null ? viewHolder.view : null;
    }

    @Override
    public void destroy() {
        // onError, the rejected branch of onAdLoaded and onInterstitialDismissed all call destroy,
        // so this guard keeps a repeat call from detaching again or re-dispatching DESTROYED once
        // state is DESTROYED.
        if (state == AdState.DESTROYED) return;

        // The view is removed from its parent and the holder's reference cleared before dropping
        // the holder, so the view leaves the layout even if other code keeps the holder.
        FacebookViewHolder holder = viewHolder;
        if (holder != null) {
            if (holder.view != null) {
                ViewParent parent = holder.view.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(holder.view);
            }

            holder.view = null;
        }
        viewHolder = null;
        dispatch(AdEvent.DESTROYED);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The holder's check is invoked with the holder and the loaded ad; a false result, or a
        // holder already cleared by destroy, is treated as a renderer error.
        if (viewHolder != null && (Boolean) viewHolder.viewCheck.invoke(viewHolder, ad)) {
            dispatch(AdEvent.LOADED);
        } else {
            reportError(new NimbusError(RENDERER_ERROR, AdError.INTERNAL_ERROR.getErrorMessage(), null));
            destroy();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Code and message are joined with " - ", so code 1001 with message "No fill" gives "1001
        // - No fill".
        reportError(new NimbusError(CONTROLLER_ERROR, adError.getErrorCode() + " - " + adError.getErrorMessage(), null));
        destroy();
    }

    @Override
    public void onAdClicked(Ad ad) {
        dispatch(AdEvent.CLICKED);
        // Clicks and impressions are both dispatched to listeners and tracked against the Nimbus
        // ad.
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        dispatch(AdEvent.IMPRESSION);
        InternalAdEvents.trackEvent(nimbusAd, AdEvent.IMPRESSION);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal ends the interstitial, so the controller is torn down here.
        destroy();
    }

    @Override
    public void onRewardedVideoCompleted() {
        dispatch(AdEvent.COMPLETED);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
