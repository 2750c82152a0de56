/*
 * Handles a loaded native ad. It reports the load, works out a minimum width from the media aspect
 * ratio and logs it, then binds the ad to the view. The three fields are typed Object because the
 * two constructors store different types. onNativeAdLoaded casts them to the types the second
 * constructor takes.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.exoplayer2.a1_2;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.adapter.NativeAdRequestFactory;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.ui.views.ad.AdMobNativeView;

import logging.AdLogger;

public final class AdMobNativeAdListener implements s6.l_2, NativeAd.OnNativeAdLoadedListener {
    public final Object onAdEvent;
    public final Object adapter;
    public final Object adView;

    /**
     * Stores collector as the event sink and the two a1_2 values as adapter and view; flag is not
     * kept.
     */
    public AdMobNativeAdListener(int flag, a1_2 first, a1_2 second, c5.s_2 collector) {
        this.onAdEvent = collector;
        this.adapter = first;
        this.adView = second;
    }

    public AdMobNativeAdListener(ed.c_2 onAdEvent, NativeAdRequestFactory adapter, AdMobNativeView adView, int flag) {
        this.onAdEvent = onAdEvent;
        this.adapter = adapter;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ed.c_2 onAdEvent = (ed.c_2) this.onAdEvent;
        NativeAdRequestFactory adapter = (NativeAdRequestFactory) this.adapter;
        AdMobNativeView adView = (AdMobNativeView) this.adView;
        dd.a_2.p(onAdEvent, "$onAdEvent");
        dd.a_2.p(adapter, "this$0");
        dd.a_2.p(adView, "$adView");
        dd.a_2.p(nativeAd, "nativeAd");
        // The load is reported before the size is computed or the ad is bound.
        onAdEvent.invoke(AdLoaded.INSTANCE);

        MediaContent mediaContent = nativeAd.getMediaContent();
        // A null MediaContent gives ratio 0, which keeps the width at 120.
        float aspectRatio2 = mediaContent != null ? mediaContent.getAspectRatio() : 0.0f;
        float minWidth = 120.0f;
        // A ratio at or below 1 keeps the 120 floor, so the width is never less than the 120
        // height. A ratio of 1.5 gives 180, logged as "~ 180.0 x 120.0".
        if (!(aspectRatio2 <= 1.0f)) {
            minWidth = aspectRatio2 * 120.0f;
        }
        AdLogger.log(adapter, "~ " + minWidth + " x " + 120.0f);

        Context context = adView.getContext();
        dd.a_2.o(context, "getContext(...)");
        Math.ceil(ScheduleFilterKt2.getDensity(context) * minWidth);
        Context context2 = adView.getContext();
        dd.a_2.o(context2, "getContext(...)");
        Math.ceil(ScheduleFilterKt2.getDensity(context2) * 120.0f);
        adView.bindAd(nativeAd);
    }

    @Override
    public final void invoke(Object obj) {
        // fail receives the argument, then the method throws.
        unnamed.ComposeNodeUtils.fail(obj);
        throw null;
    }
}
