/*
 * Holds the ad config, the keyword provider and a set of native ad options built once in the
 * constructor, and maps each ad type to its ad unit id from the config. The options start video
 * muted and pass the integer constants 3 and 2 for AdChoices placement and media aspect ratio.
 */
package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selterex.app.ads.AdConfig2;
import com.selterex.app.ads.AdKeywordsProvider;
import com.selterex.domain.model.ads.AdType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRequestFactory {
    public static final AdPlaceholder companion = new AdPlaceholder();
    public final AdConfig2 adConfig;
    public final AdKeywordsProvider keywordsProvider;
    public final NativeAdOptions options;

    public NativeAdRequestFactory(AdConfig2 adConfig, AdKeywordsProvider adKeywordsProvider) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(adKeywordsProvider, "keywordsProvider");
        this.adConfig = adConfig;
        this.keywordsProvider = adKeywordsProvider;
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                .setAdChoicesPlacement(3)
                .setMediaAspectRatio(2).build();
        // build() is checked for null once here, so the options field is never null after
        // construction.
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        this.options = options;
    }

    public final String getAdUnitId(AdType adType) {
        String adUnitId;
        int ordinal = adType.ordinal();
        // Branches on raw ordinals 0 to 5, each tied to one config field; for example, ordinal 2
        // returns rectangleAdUnitId. Any other ordinal, such as a seventh AdType constant, throws
        // NoWhenBranchMatchedException.
        if (ordinal == 2) {
            adUnitId = this.adConfig.rectangleAdUnitId;
        } else if (ordinal == 1) {
            adUnitId = this.adConfig.largeBannerAdUnitId;
        } else if (ordinal == 3) {
            adUnitId = this.adConfig.nativeAdUnitId;
        } else if (ordinal == 4) {
            adUnitId = this.adConfig.leaderboardAdUnitId;
        } else if (ordinal == 0) {
            adUnitId = this.adConfig.bannerAdUnitId;
        } else if (ordinal == 5) {
            adUnitId = this.adConfig.interstitialAdUnitId;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return adUnitId;
    }
}
