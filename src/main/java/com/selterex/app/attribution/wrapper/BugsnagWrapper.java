package com.selterex.app.attribution.wrapper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Configuration;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;

import app.analytics.LogListener;
import app.analytics.PropertyTracker;

/**
 * Sends log messages as breadcrumbs and errors as reports, and files metadata under one fixed
 * section.
 */
public final class BugsnagWrapper implements LogListener, PropertyTracker {
    public final String metadataSection;
    public final FilterCriteria appInfo;
    public final DebugIdProvider config;

    public BugsnagWrapper(FilterCriteria appInfo, DebugIdProvider config) {
        // Every key passed to setUserProperty lands in this "user" section.
        this.metadataSection = "user";
        this.appInfo = appInfo;
        this.config = config;
    }

    /**
     * Starts Bugsnag with the manifest's configuration and SuppressedErrorFilter, which drops every
     * report from a debuggable build. Like FirebaseWrapper.initialize, any failure is logged and
     * swallowed; steps after the failing one are skipped.
     */
    public final void initialize(Context context, boolean inAppPurchase) {
        try {
            Configuration configuration = Configuration.load(context);
            configuration.addOnError(new SuppressedErrorFilter((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
            Bugsnag.start(context, configuration);
            // Bugsnag gets the same user id as Crashlytics and Analytics.
            Bugsnag.setUser(config.getOrCreateDebugId(), null, null);
            setUserProperty("ads_removed", String.valueOf(inAppPurchase));
        } catch (Throwable th) {
            Log.e(BugsnagWrapper.class.getSimpleName(), "initialize", th);
        }
    }

    @Override
    public final void onMessage(String message) {
        Bugsnag.leaveBreadcrumb(message);
    }

    @Override
    public final void onError(Throwable error) {
        Bugsnag.notify(error, null);
    }

    @Override
    public final void setUserProperty(String key, String value) {
        Bugsnag.addMetadata(this.metadataSection, key, value);
    }
}
