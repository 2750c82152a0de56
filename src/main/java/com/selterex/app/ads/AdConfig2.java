/*
 * Reads every ad-network identifier and timing value once, at construction, from the context's
 * resources and the app config, and keeps them in final fields. Refresh is 13 seconds in a
 * debuggable build; otherwise it is the config's adRefreshSeconds, or 32 when that is null. The
 * timeout is 13 in every build. forPlacement supplies built-in waterfalls by placement ordinal,
 * and AdController uses them when isDebuggable is true.
 */
package com.selterex.app.ads;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.collections.CollectionsKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.TeamFavorites;
import com.sports.schedules.college.basketball.ncaa.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfig2 {
    /**
     * Set once from ScheduleFilterKt2Kt.isDebuggable. It picks the refresh time here, getEnabled
     * returns it, and AdController chooses built-in waterfalls when it is true.
     */
    public final boolean isDebuggable;
    public final boolean isLargeScreen;
    public final String localeTag;
    /**
     * Refresh and timeout hold seconds; AdController multiplies them by 1000 into milliseconds.
     */
    public final int refreshSeconds;
    public final int timeoutSeconds;
    public final String admobLargeBannerKey;
    public final String admobBannerKey;
    public final String admobNativeKey;
    public final String admobRectangleKey;
    public final String admobLeaderboardKey;
    public final String admobInterstitialKey;
    public final String pubmaticIdKey;
    public final int pubmaticProfileId;
    public final String pubmaticBannerKey;
    public final String pubmaticLargeBannerKey;
    public final String pubmaticLeaderboardKey;
    public final String pubmaticInterstitialKey;
    public final String googlePlayStoreLink;
    public final String amazonAppKey;
    public final String amazonBannerKey;
    public final String amazonRectangleKey;
    public final String amazonLeaderboardKey;
    public final String amazonInterstitialKey;
    public final String amazonInterstitialVideoKey;
    public final String nimbusPublisherKey;
    public final String nimbusApiKey;
    public final String vungleAppId;
    public final String facebookAppId;
    /**
     * The three constructor dependencies are kept as fields, unlike the context, which is used
     * only during construction.
     */
    public final FilterCriteria appInfo;
    public final AppConfigProvider appConfigProvider;
    public final TeamFavorites teamFavorites;

    /**
     * Intrinsics checks reject a null appInfo, appConfigProvider or teamFavorites before anything
     * is assigned; the context is not checked here.
     */
    public AdConfig2(Context context, FilterCriteria appInfo, AppConfigProvider appConfigProvider, TeamFavorites teamFavorites) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        Intrinsics.checkNotNullParameter(teamFavorites, "teamFavorites");
        this.appInfo = appInfo;
        this.appConfigProvider = appConfigProvider;
        this.teamFavorites = teamFavorites;
        ScheduleFilterKt2Kt.isDebuggable(context);
        boolean isDebuggable = this.isDebuggable = ScheduleFilterKt2Kt.isDebuggable(context);
        // Masks the screen size bits and compares them with SCREENLAYOUT_SIZE_LARGE. Large and
        // xlarge screens give true; small, normal or undefined sizes give false.
        this.isLargeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        this.localeTag = ScheduleFilterKt2Kt.getLocaleTag(context);
        int seconds;
        // Worked cases: a debuggable build gives 13; a release build whose config has
        // adRefreshSeconds 45 gives 45, and one where it is null gives 32. The value is read once,
        // so later config changes do not reach this object.
        if (isDebuggable) {
            seconds = 13;
        } else {
            Integer adRefreshSeconds = appConfigProvider.getConfig().getAdRefreshSeconds();
            seconds = adRefreshSeconds != null ? adRefreshSeconds.intValue() : 32;
        }
        this.refreshSeconds = seconds;
        // The timeout is 13 seconds in every build, with no config override.
        this.timeoutSeconds = 13;
        // Every key is read once here. getString throws Resources.NotFoundException if a resource
        // id is missing, and each checkNotNullExpressionValue enforces the non-null result that
        // Kotlin callers expect.
        String string = context.getString(R.string.key_admob_large_banner);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.admobLargeBannerKey = string;
        String string2 = context.getString(R.string.key_admob_banner);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.admobBannerKey = string2;
        String string3 = context.getString(R.string.key_admob_native);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        this.admobNativeKey = string3;
        String string4 = context.getString(R.string.key_admob_rectangle);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        this.admobRectangleKey = string4;
        String string5 = context.getString(R.string.key_admob_leaderboard);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        this.admobLeaderboardKey = string5;
        String string6 = context.getString(R.string.key_admob_interstitial);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        this.admobInterstitialKey = string6;
        String string7 = context.getString(R.string.key_pubmatic_id);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        this.pubmaticIdKey = string7;
        // The profile id is the one integer resource; the rest are strings.
        this.pubmaticProfileId = context.getResources().getInteger(R.integer.key_pubmatic_profile_id);
        String string8 = context.getString(R.string.key_pubmatic_banner);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        this.pubmaticBannerKey = string8;
        String string9 = context.getString(R.string.key_pubmatic_large_banner);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        this.pubmaticLargeBannerKey = string9;
        String string10 = context.getString(R.string.key_pubmatic_leaderboard);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        this.pubmaticLeaderboardKey = string10;
        String string11 = context.getString(R.string.key_pubmatic_interstitial);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        this.pubmaticInterstitialKey = string11;
        // The store link is read along with the ad keys, although it names no ad unit.
        String string12 = context.getString(R.string.google_play_store_link);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        this.googlePlayStoreLink = string12;
        String string13 = context.getString(R.string.key_amazon_app_key);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
        this.amazonAppKey = string13;
        String string14 = context.getString(R.string.key_amazon_banner);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
        this.amazonBannerKey = string14;
        String string15 = context.getString(R.string.key_amazon_rectangle);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
        this.amazonRectangleKey = string15;
        String string16 = context.getString(R.string.key_amazon_leaderboard);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
        this.amazonLeaderboardKey = string16;
        String string17 = context.getString(R.string.key_amazon_interstitial);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
        this.amazonInterstitialKey = string17;
        String string18 = context.getString(R.string.key_amazon_interstitial_video);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
        this.amazonInterstitialVideoKey = string18;
        String string19 = context.getString(R.string.key_nimbus_publisher_key);
        Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
        this.nimbusPublisherKey = string19;
        String string20 = context.getString(R.string.key_nimbus_api_key);
        Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
        this.nimbusApiKey = string20;
        String string21 = context.getString(R.string.key_vungle_app_id);
        Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
        this.vungleAppId = string21;
        String string22 = context.getString(R.string.key_facebook_app_id);
        Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
        this.facebookAppId = string22;
    }

    /** Local (built-in) waterfalls are used instead of the server's, as in debuggable builds. */
    public final boolean getEnabled() { return isDebuggable; }

    /**
     * These four getters expose only the interstitial identifiers: the AdMob interstitial unit,
     * the PubMatic id and profile id, and the PubMatic interstitial unit.
     */
    public final String getGoogleAdUnitId() { return admobInterstitialKey; }

    public final String getPublisherId() { return pubmaticIdKey; }

    public final int getProfileId() { return pubmaticProfileId; }

    public final String getAdUnitId() { return pubmaticInterstitialKey; }

    /**
     * Static and independent of any loaded config. It returns a new AdWaterfall of fixed strings
     * chosen by the placement's ordinal: ordinals 0 and 2 get five strings each, 1 gets three and
     * 3 gets one. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static AdWaterfall forPlacement(AdPlacement adPlacement) {
        // A null placement is rejected before ordinal() could throw NullPointerException.
        Intrinsics.checkNotNullParameter(adPlacement, "placement");
        int ordinal = adPlacement.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return new AdWaterfall(CollectionsKt.listOf("ami"), adPlacement);
                    }
                    // Reached only for an ordinal above 3, so a placement added after the fourth
                    // throws here until it gets its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                return new AdWaterfall(CollectionsKt.listOf(new String[]{"bf", "am", "nb:50,am:20,pm:10,az:20", "nb", "bf"}), adPlacement);
            }
            return new AdWaterfall(CollectionsKt.listOf(new String[]{"nbr:50,amr:50", "am", "bf"}), adPlacement);
        }
        return new AdWaterfall(CollectionsKt.listOf(new String[]{"amn", "amn:50,aml:50", "nb:50,am:10,aml:20,amn:20", "amn", "bf"}), adPlacement);
    }
}
