package com.selterex.app.ads;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m0_2;

import com.valtator.request.v;
import com.google.android.gms.ads.MobileAds;
import com.pubmatic.sdk.common.OpenWrapSDK;
import com.pubmatic.sdk.common.models.POBApplicationInfo;
import com.selterex.app.ads.adapter.AdMobAdapter;
import com.selterex.app.ads.adapter.AdMobAdapterCompanion;
import com.selterex.app.ads.adapter.AmazonAdapter;
import com.selterex.app.ads.adapter.NimbusAdapter;
import com.selterex.app.ads.adapter.NimbusAdapterCompanion;
import com.selterex.app.ads.adapter.PubMaticAdapter;
import com.selterex.app.ads.adapter.PubMaticAdapterCompanion;
import com.selterex.app.provider.ConnectivityChecker;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.domain.usecase.AppConfigProvider;
import com.vungle.warren.Vungle;

import java.net.URL;

import kotlin.collections.EmptySet;
import kotlin.collections.r_2;

import kotlinx.coroutines.n1_2;

import util.AdLogger;
import scopes.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import support.Ranges;

/**
 * Initializes the AdMob, Amazon, Nimbus, Facebook, Vungle and PubMatic SDKs at most once per
 * instance, and not at all once ads are removed by purchase.
 */
public final class AdInitializer {

    public final ComponentActivity activity;

    public final ConnectivityObserver connectivityObserver;

    public final AdConfig2 adConfig;

    public final AdKeywordsProvider adKeywordsProvider;

    public final AppConfigProvider appConfigProvider;

    public boolean initialized;

    public n1_2 connectivityJob;

    public AdInitializer(ComponentActivity componentActivity, ConnectivityObserver connectivityObserver, AdConfig2 adConfig, AdKeywordsProvider adKeywordsProvider, AppConfigProvider appConfigProvider) {
        Intrinsics.checkNotNullParameter(connectivityObserver, "connectivityObserver");
        Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        this.activity = componentActivity;
        this.connectivityObserver = connectivityObserver;
        this.adConfig = adConfig;
        this.adKeywordsProvider = adKeywordsProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public final void initialize(ComponentActivity componentActivity) {
        // The flag is set only after every step finishes. If an unguarded Amazon, Nimbus or Vungle
        // call throws, it stays false and a later call runs everything again.
        if (!this.appConfigProvider.isRemoveAdsPurchased() && !this.initialized) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLogger.debug(this, "~ Initialization ads start");
            AdMobAdapterCompanion adMobAdapter = AdMobAdapter.Companion;
            AdConfig2 adConfig = this.adConfig;
            // An AdMob failure is logged and swallowed so the other networks still initialize.
            try {
                MobileAds.initialize(componentActivity);
                MobileAds.setAppMuted(true);
                AdLogger.info(adMobAdapter, "~ AdMob initialized");
            } catch (Throwable e) {
                AdLogger.error(adMobAdapter, e, "AdMobAdapter.initialize");
            }
            NimbusAdapterCompanion nimbusAdapter = NimbusAdapter.Companion;
            AmazonAdapter.Companion.initialize(componentActivity, adConfig);
            String nimbusInfo = com.valtator.a_2.a;
            EmptySet components = EmptySet.INSTANCE;
            String publisherKey = adConfig.nimbusPublisherKey;
            String apiKey = adConfig.nimbusApiKey;
            com.valtator.internal.e_2.b(componentActivity, publisherKey, apiKey, components);
            // 5 is already inside 0..100, so the result is 5.
            com.valtator.a_2.b = Ranges.coerceIn(5, 0, 100);
            com.valtator.request.e_2.e(componentActivity, adConfig.facebookAppId);
            AdLogger.info(nimbusAdapter, "~ Facebook initialized");
            v vungleCallback = v.b;
            String vungleAppId = adConfig.vungleAppId;
            // Vungle is initialized only if it is not already running, but the callback is added
            // to the list on every full pass.
            if (!Vungle.isInitialized()) {
                Vungle.init(vungleAppId, com.valtator.internal.e_2.a(), vungleCallback);
            }
            com.valtator.request.u.a.add(vungleCallback);
            AdLogger.info(nimbusAdapter, "~ Vungle initialized");
            AdLogger.info(nimbusAdapter, "~ Nimbus initialized");
            PubMaticAdapterCompanion pubMaticAdapter = PubMaticAdapter.Companion;
            AdKeywordsProvider keywordsProvider = this.adKeywordsProvider;
            // A store URL that fails to parse throws here. The error is logged and swallowed, and
            // PubMatic stays unconfigured.
            try {
                POBApplicationInfo info = new POBApplicationInfo();
                info.setStoreURL(new URL(adConfig.storeUrl));
                info.setDomain("https://www.sportsdemo.example");
                // Keywords are joined into one comma-separated string, for example
                // "NFL,football,Bears".
                info.setKeywords(r_2.a0(keywordsProvider.getKeywords(), ",", null, null, null, 62));
                OpenWrapSDK.setApplicationInfo(info);
                OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Off);
                AdLogger.info(pubMaticAdapter, "~ PubMatic initialized");
            } catch (Throwable e1) {
                AdLogger.error(pubMaticAdapter, e1, "PubMaticAdapter.initialize");
            }
            this.initialized = true;
            AdLogger.debug(this, "~ Initialization ads complete " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
        }
    }

    // Initializes right away when online, otherwise waits for connectivity while the activity is active.
    public final void invoke() {
        ConnectivityObserver connectivityObserver = this.connectivityObserver;
        // The checker must be a ConnectivityChecker, otherwise the cast throws ClassCastException.
        boolean connected = ((ConnectivityChecker) connectivityObserver.checker).isConnected();
        ComponentActivity componentActivity = this.activity;
        if (connected) {
            initialize(componentActivity);
        } else {
            // When offline, the connectivity flow is collected in the activity's lifecycle scope,
            // and the job is kept in connectivityJob.
            this.connectivityJob = kotlinx.coroutines.flow.i_2.j(androidx.lifecycle.l_2.e(connectivityObserver.observe(new AdInitialization$invoke$1(this, null)),
                    m0_2.j.g), LifecycleScopes.of(componentActivity));
        }
    }
}
