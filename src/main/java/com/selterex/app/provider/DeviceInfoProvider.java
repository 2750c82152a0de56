/*
 * Holds the services and settings needed to describe the device and app, plus three helpers built
 * on first use: a DecimalFormat, the ActivityManager and DisplayMetrics. The constructor stores
 * its arguments and wraps each helper's factory in kotlin.Lazy. Each getter's first call runs that
 * factory, and later calls return the same instance. Kotlin's default lazy is synchronized, so
 * concurrent first calls still run a factory only once. The ActivityManager and DisplayMetrics
 * factories receive this provider; the DecimalFormat factory is a shared singleton that takes
 * nothing.
 */
package com.selterex.app.provider;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.selterex.network.service.DeviceInfoService;

import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoProvider {
    public final Context context;
    public final FilterCriteria appInfo;
    public final DebugIdProvider loggerConfiguration;
    public final ConnectivityManager connectivityManager;
    public final TimeZoneProvider timeZoneProvider;
    public final DeviceInfoService networkService;
    public final AppConfigProvider appConfigProvider;
    public final SettingsProvider settingsProvider;
    public final TeamRecordProvider teamProvider;
    public final TeamFavorites teamFavorites;
    private final Lazy<DecimalFormat> decimal1;
    /**
     * Created once in the constructor, not lazily, and shared by every caller of this provider.
     */
    public final ActivityManager.MemoryInfo memoryInfo;
    private final Lazy<ActivityManager> activityManager;
    private final Lazy<DisplayMetrics> displayMetrics;

    public DeviceInfoProvider(Context context, FilterCriteria appInfo, DebugIdProvider loggerConfiguration,
                              ConnectivityManager connectivityManager, TimeZoneProvider timeZoneProvider,
                              DeviceInfoService networkService, AppConfigProvider appConfigProvider,
                              SettingsProvider settingsProvider, TeamRecordProvider teamProvider,
                              TeamFavorites teamFavorites) {
        // Only seven of the ten parameters are checked. context, connectivityManager and
        // networkService are stored as given, even if null.
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(loggerConfiguration, "loggerConfiguration");
        Intrinsics.checkNotNullParameter(timeZoneProvider, "timeZoneProvider");
        Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(teamProvider, "teamProvider");
        Intrinsics.checkNotNullParameter(teamFavorites, "teamFavorites");
        this.context = context;
        this.appInfo = appInfo;
        this.loggerConfiguration = loggerConfiguration;
        this.connectivityManager = connectivityManager;
        this.timeZoneProvider = timeZoneProvider;
        this.networkService = networkService;
        this.appConfigProvider = appConfigProvider;
        this.settingsProvider = settingsProvider;
        this.teamProvider = teamProvider;
        this.teamFavorites = teamFavorites;
        // decimal1, activityManager and displayMetrics are each built with lazy.
        this.decimal1 = (Lazy) LazyKt.lazy(DeviceInfoProviderDecimal1Lambda.INSTANCE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager = (Lazy) LazyKt.lazy(new DeviceInfoProviderActivityManagerLambda(this));
        this.displayMetrics = (Lazy) LazyKt.lazy(new DeviceInfoProviderDisplayMetricsLambda(this));
    }

    /**
     * The first call builds the formatter through DeviceInfoProviderDecimal1Lambda; later calls
     * return that same object.
     */
    public final DecimalFormat getDecimal1() {
        return decimal1.getValue();
    }

    /**
     * Built on the first call by DeviceInfoProviderActivityManagerLambda with this provider, then
     * reused.
     */
    public final ActivityManager getActivityManager() {
        return activityManager.getValue();
    }

    /**
     * Built on the first call by DeviceInfoProviderDisplayMetricsLambda with this provider, then
     * reused.
     */
    public final DisplayMetrics getDisplayMetrics() {
        return displayMetrics.getValue();
    }
}
