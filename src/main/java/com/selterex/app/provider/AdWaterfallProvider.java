/*
 * Groups the collaborators that ad waterfall logic needs: the waterfall repository, the
 * connectivity observer, app configuration, the Play services checker, ad keyword settings, a
 * schedule tracker and the ad config. The class declares no methods, so users read the public
 * final fields directly, and construction only stores the references.
 */
package com.selterex.app.provider;

import com.selterex.app.ads.AdConfig2;
import com.selterex.app.ads.AdKeywordsProvider;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

import kotlin.jvm.internal.Intrinsics;

import repository.WaterfallRepository;

public final class AdWaterfallProvider {
    public final WaterfallRepository waterfallRepository;
    public final ConnectivityObserver connectivityObserver;
    public final AppConfigProvider appConfigProvider;
    public final PlayServicesChecker googleApiAvailabilityProvider;
    public final AdKeywordsProvider adSettings;
    public final ScheduleObserver tracker;
    public final AdConfig2 adManager;

    public AdWaterfallProvider(AdConfig2 adManager, WaterfallRepository waterfallRepository,
                               ConnectivityObserver connectivityObserver, AppConfigProvider appConfigProvider,
                               PlayServicesChecker googleApiAvailabilityProvider, AdKeywordsProvider adSettings,
                               ScheduleObserver tracker) {
        // Only five arguments are checked; adManager and adSettings are stored without a null
        // check and may be null.
        Intrinsics.checkNotNullParameter(waterfallRepository, "waterfallRepository");
        Intrinsics.checkNotNullParameter(connectivityObserver, "connectivityObserver");
        Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        Intrinsics.checkNotNullParameter(googleApiAvailabilityProvider, "googleApiAvailabilityProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.adManager = adManager;
        this.waterfallRepository = waterfallRepository;
        this.connectivityObserver = connectivityObserver;
        this.appConfigProvider = appConfigProvider;
        this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
        this.adSettings = adSettings;
        this.tracker = tracker;
    }
}
