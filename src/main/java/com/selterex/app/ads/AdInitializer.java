/*
 * Starts the ad SDKs once, unless the remove-ads purchase is present. invoke is the entry point:
 * it calls initialize at once when the device reports a connection, and otherwise collects a
 * back-online flow whose callback calls initialize later. initialize runs the SDK setup steps in a
 * fixed order, using AdConfig2 for app ids and keys and AdKeywordsProvider for the PubMatic
 * keyword string, then sets the initialized flag so later calls do nothing.
 */
package com.selterex.app.ads;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valtator.request.v;
import com.google.android.gms.ads.MobileAds;
import com.pubmatic.sdk.common.OpenWrapSDK;
import com.pubmatic.sdk.common.models.POBApplicationInfo;
import com.selterex.app.ads.adapter.AdMobAdapter;
import com.selterex.app.ads.adapter.AmazonAdapter;
import com.selterex.app.ads.adapter.NimbusAdapter;
import com.selterex.app.ads.adapter.NimbusAdapterCompanion;
import com.selterex.app.ads.adapter.PubMaticAdapter;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.domain.usecase.AppConfigProvider;
import com.vungle.warren.Vungle;

import java.net.URL;

import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import util.AdLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AdInitializer {

    public final ComponentActivity activity;

    public final ConnectivityObserver connectivityObserver;

    public final AdConfig2 adConfig;

    public final AdKeywordsProvider adKeywordsProvider;

    public final AppConfigProvider appConfigProvider;

    /**
     * Set to true only after every setup step in initialize has run; while it is false, each call
     * to initialize repeats the whole setup.
     */
    public boolean initialized;

    /**
     * Holds the collection that invoke starts when offline; it stays null when invoke found a
     * connection.
     */
    public Job connectivityJob;

    /**
     * Only connectivityObserver and appConfigProvider are null-checked here; adConfig and
     * adKeywordsProvider are dereferenced later in initialize.
     */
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
        // Returns without doing anything when the remove-ads purchase is present or setup has
        // already finished.
        if (!this.appConfigProvider.isRemoveAdsPurchased() && !this.initialized) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLogger.logDebug(this, "~ Initialization ads start");
            AdMobAdapter.Companion adMobAdapter = AdMobAdapter.Companion;
            AdConfig2 adConfig = this.adConfig;
            // AdMob failures are logged and do not stop the remaining steps.
            try {
                MobileAds.initialize(componentActivity);
                MobileAds.setAppMuted(true);
                AdLogger.log(adMobAdapter, "~ AdMob initialized");
            } catch (Throwable e) {
                AdLogger.logError(adMobAdapter, e, "AdMobAdapter.initialize");
            }
            NimbusAdapterCompanion nimbusAdapter = NimbusAdapter.Companion;
            // Unlike the AdMob and PubMatic steps, the calls from here to the PubMatic block are
            // not wrapped in a try here; an exception escaping any of them leaves initialized
            // false and reaches the caller.
            AmazonAdapter.Companion.initialize(componentActivity, adConfig);
            String nimbusInfo = com.valtator.a_2.a;
            EmptySet components = EmptySet.INSTANCE;
            String publisherKey = adConfig.nimbusPublisherKey;
            String apiKey = adConfig.nimbusApiKey;
            com.valtator.internal.e_2.b(componentActivity, publisherKey, apiKey, components);
            // coerceIn(5, 0, 100) keeps 5, because 5 already lies inside 0..100.
            com.valtator.a_2.b = RangesKt.coerceIn(5, 0, 100);
            com.valtator.request.e_2.e(componentActivity, adConfig.facebookAppId);
            AdLogger.log(nimbusAdapter, "~ Facebook initialized");
            v vungleCallback = v.b;
            String vungleAppId = adConfig.vungleAppId;
            // Vungle.init runs only when Vungle.isInitialized() returns false; the add call two
            // lines below runs in both cases.
            if (!Vungle.isInitialized()) {
                Vungle.init(vungleAppId, com.valtator.internal.e_2.a(), vungleCallback);
            }
            com.valtator.request.u.a.add(vungleCallback);
            AdLogger.log(nimbusAdapter, "~ Vungle initialized");
            AdLogger.log(nimbusAdapter, "~ Nimbus initialized");
            PubMaticAdapter.Companion pubMaticAdapter = PubMaticAdapter.Companion;
            AdKeywordsProvider keywordsProvider = this.adKeywordsProvider;
            try {
                POBApplicationInfo info = new POBApplicationInfo();
                // new URL throws MalformedURLException for an invalid store link; the catch below
                // logs it and skips the rest of the PubMatic setup.
                info.setStoreURL(new URL(adConfig.googlePlayStoreLink));
                info.setDomain("https://www.sportsdemo.example");
                // Keywords are joined with commas and a limit of -1, which means no truncation:
                // ["a", "b", "c"] becomes "a,b,c".
                info.setKeywords(CollectionsKt.joinToString(keywordsProvider.getKeywords(), ",", "", "", -1, "...", null));
                OpenWrapSDK.setApplicationInfo(info);
                OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Off);
                AdLogger.log(pubMaticAdapter, "~ PubMatic initialized");
            } catch (Throwable e1) {
                AdLogger.logError(pubMaticAdapter, e1, "PubMaticAdapter.initialize");
            }
            // Reached only after all steps have run; the log below reports the milliseconds
            // elapsed since the start timestamp.
            this.initialized = true;
            AdLogger.logDebug(this, "~ Initialization ads complete " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
        }
    }

    // Initializes right away when online, otherwise waits for connectivity while the activity is active.
    public final void invoke() {
        ConnectivityObserver connectivityObserver = this.connectivityObserver;
        boolean connected = connectivityObserver.isCurrentlyConnected();
        ComponentActivity componentActivity = this.activity;
        if (connected) {
            initialize(componentActivity);
        } else {
            // Collection runs only while the process lifecycle from ProcessLifecycleOwner is at
            // least STARTED. It is launched in the activity's lifecycleScope, so it ends when that
            // activity is destroyed. The callback calls initialize, whose flag check turns
            // repeated back-online events into no-ops once setup has finished.
            this.connectivityJob = FlowKt.launchIn(FlowExtKt.flowWithLifecycle(connectivityObserver.whenBackOnlineFlow(continuation -> {
                        initialize(componentActivity);
                        return Unit.INSTANCE;
                    }),
                    ProcessLifecycleOwner.get().getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(componentActivity));
        }
    }
}
