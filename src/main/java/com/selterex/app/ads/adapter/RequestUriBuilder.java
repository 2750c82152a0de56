/*
 * Builds the HTTPS request URI for the ad page from the league, store and app version, plus
 * optional query values. Language and the use case are copied from the config at construction.
 * Favorite ids come from a holder built from the config and are read through getValue on each
 * call. Each buildUri call may run a Play services availability check, which needs an Activity.
 */
package com.selterex.app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.selterex.app.ads.AdConfig2;
import com.selterex.app.provider.AppConfig;
import com.selterex.app.provider.Available;
import com.selterex.app.provider.PlayServicesChecker;
import com.selterex.domain.model.league.LeagueConfigKt;
import com.selterex.domain.model.league.Store;
import com.selterex.domain.model.league.StoreKt;
import com.selterex.domain.usecase.FilterCriteria;

import kotlin.jvm.internal.Intrinsics;
import values.LocaleConfig;

public final class RequestUriBuilder {
    public final PlayServicesChecker apiAvailabilityProvider;
    public final LocaleConfig favoriteIds;
    public final String language;
    public final FilterCriteria useCase;

    public RequestUriBuilder(AdConfig2 adConfig, PlayServicesChecker googleApiAvailabilityProvider) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(googleApiAvailabilityProvider, "googleApiAvailabilityProvider");
        this.apiAvailabilityProvider = googleApiAvailabilityProvider;
        this.language = adConfig.language;
        this.useCase = adConfig.useCase;
        this.favoriteIds = kotlin.a_2.b(new BackFillAdapter$favoriteIds$2(adConfig));
    }

    public final Uri buildUri(Context context) {
        Store store;
        Uri.Builder builder = new Uri.Builder();
        // Path segments go in a fixed order: ad, app, the league value, the short store value,
        // then the app version code.
        builder.scheme("https");
        builder.authority("www.matchboard.example");
        builder.appendPath("ad");
        builder.appendPath("app");
        // The use case must be an AppConfig; any other FilterCriteria makes this cast throw
        // ClassCastException.
        AppConfig appConfig = (AppConfig) this.useCase;
        builder.appendPath(LeagueConfigKt.getRequestValue(appConfig.leagueConfig));
        // Non-Google stores report Google when Play services are available on this device
        if (appConfig.store != Store.Google
                && (!(context instanceof Activity) || !Intrinsics.areEqual(this.apiAvailabilityProvider.checkAvailability((Activity) context), Available.INSTANCE))) {
            // The configured store is kept when the context is not an Activity, since the check
            // needs one, or when the check returns anything other than Available.
            store = appConfig.store;
        } else {
            store = Store.Google;
        }
        builder.appendPath(StoreKt.getRequestValueShort(store));
        builder.appendPath(String.valueOf(appConfig.appVersionCode));
        // lo and ti are each added only when K0 returns false for their value. te is added as 1
        // only for tablets and is left out, not sent as 0, otherwise.
        if (!kotlin.text.i_2.K0(this.language)) {
            builder.appendQueryParameter("lo", this.language);
        }
        // getValue is called twice, once for the check and once for the value appended.
        if (!kotlin.text.i_2.K0((String) this.favoriteIds.getValue())) {
            builder.appendQueryParameter("ti", (String) this.favoriteIds.getValue());
        }
        if (appConfig.isTablet) {
            builder.appendQueryParameter("te", "1");
        }
        Uri uri = builder.build();
        Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
        return uri;
    }
}
