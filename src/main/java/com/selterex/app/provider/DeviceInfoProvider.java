package com.selterex.app.provider;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.selterex.network.service.DeviceInfoService;

import network.NetworkService;

/**
 * Holds the dependencies used for device info. A single MemoryInfo object is created per provider
 * and shared by every use of it.
 */
public final class DeviceInfoProvider {
    public final Context context;
    public final FilterCriteria appInfo;
    public final DebugIdProvider loggerConfiguration;
    public final ConnectivityManager connectivityManager;
    public final TimeZoneProvider timeZoneProvider;
    public final NetworkService networkService;
    public final AppConfigProvider appConfigProvider;
    public final SettingsProvider settingsProvider;
    public final TeamRecordProvider teamProvider;
    public final TeamFavorites teamFavorites;
    public final vc.e_2 decimal1;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final vc.e_2 activityManager;
    public final vc.e_2 displayMetrics;

    public DeviceInfoProvider(Context context, FilterCriteria appInfo, DebugIdProvider loggerConfiguration,
                              ConnectivityManager connectivityManager, TimeZoneProvider timeZoneProvider,
                              DeviceInfoService networkService, AppConfigProvider appConfigProvider,
                              SettingsProvider settingsProvider, TeamRecordProvider teamProvider,
                              TeamFavorites teamFavorites) {
        // context, connectivityManager and networkService get no null check here, unlike the other
        // arguments.
        dd.a_2.p(appInfo, "appInfo");
        dd.a_2.p(loggerConfiguration, "loggerConfiguration");
        dd.a_2.p(timeZoneProvider, "timeZoneProvider");
        dd.a_2.p(appConfigProvider, "appConfigProvider");
        dd.a_2.p(settingsProvider, "settingsProvider");
        dd.a_2.p(teamProvider, "teamProvider");
        dd.a_2.p(teamFavorites, "teamFavorites");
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
        // decimal1, activityManager and displayMetrics are each built with kotlin.a_2.b.
        this.decimal1 = kotlin.a_2.b(DeviceInfoProvider$decimal1$2.b);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // this is passed only after every injected field has been assigned, so these holders see
        // those fields set.
        this.activityManager = kotlin.a_2.b(new DeviceInfoProvider$activityManager$2(this));
        this.displayMetrics = kotlin.a_2.b(new DeviceInfoProvider$displayMetrics$2(this));
    }
}
