/*
 * Drives Play in-app updates from lifecycle callbacks. a and b act only for a Google store build
 * whose app config reports an upgrade as available; each then attaches a SuccessCallback to the
 * update manager's a() task, which forwards the result to a check lambda. b also registers this
 * object as an install-state listener, and h removes it again. The update manager is created
 * lazily and shared by every method here. startAppUpdate logs, tracks and launches the flow, while
 * completeFlexibleUpdate posts the finishing request.
 */
package com.selterex.app.provider;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.lifecycle.h_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.c_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.g_2;
import com.google.android.play.core.appupdate.k_2;
import com.google.android.play.core.appupdate.m_2;
import com.google.android.play.core.install.InstallException;
import com.selterex.app.compose.screen.schedule.filter.StoreChecks;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.ScheduleObserver;

import app.analytics.AnalyticsTracker;
import compat.ActivityIntentStarter;
import corelog.PlayCoreLogger;
import install.InstallStateListener;
import lang.LazyValue;
import logging.LogExtensions;
import runtime.KotlinHelpers;
import servicelink.ServiceConnector;

public final class GooglePlayAppUpdateProvider implements h_2, InstallStateListener {
    public final Activity activity;
    public final FilterCriteria appInfo;
    public final AppConfigProvider appConfigProvider;
    public final ScheduleObserver tracker;
    /**
     * Handed to startIntentSenderForResult so the activity result of the update flow can be told
     * apart from other requests.
     */
    public final int requestCode;

    /**
     * Holds the update manager lazily; h checks isInitialized so that unregistering never builds a
     * manager just to remove a listener.
     */
    public final LazyValue appUpdateManagerDelegate;

    public GooglePlayAppUpdateProvider(Activity activity, FilterCriteria appInfo, AppConfigProvider appConfigProvider, ScheduleObserver appEventTracker) {
        KotlinHelpers.checkNotNullParameter(activity, "activity");
        KotlinHelpers.checkNotNullParameter(appInfo, "appInfo");
        KotlinHelpers.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        KotlinHelpers.checkNotNullParameter(appEventTracker, "tracker");
        this.activity = activity;
        this.appInfo = appInfo;
        this.appConfigProvider = appConfigProvider;
        this.tracker = appEventTracker;
        this.requestCode = 178;
        this.appUpdateManagerDelegate = kotlin.a_2.b(new GooglePlayAppUpdateProvider$appUpdateManagerDelegate$1(this));
    }

    /**
     * updateType 1 is logged as IMMEDIATE and any other value as FLEXIBLE, and the same value
     * builds the install options. The analytics event is sent before any check, so it is recorded
     * even when no flow starts.
     */
    public static final void startAppUpdate(GooglePlayAppUpdateProvider googlePlayAppUpdateProvider, a_2 appUpdateInfo, int updateType) {
        boolean isImmediate = updateType == 1;
        ((AnalyticsTracker) googlePlayAppUpdateProvider.tracker).sendEvent("app_update_shown", null);
        LogExtensions.logInfo(googlePlayAppUpdateProvider, "starting app update, type=".concat(isImmediate ? "IMMEDIATE" : "FLEXIBLE"));
        try {
            e_2 appUpdateManager = googlePlayAppUpdateProvider.getAppUpdateManager();
            Activity activity = googlePlayAppUpdateProvider.activity;
            int requestCode = googlePlayAppUpdateProvider.requestCode;
            // Calling getClass throws a NullPointerException if the manager is null, and the catch
            // below logs it.
            appUpdateManager.getClass();
            m_2 installOptions = m_2.a(updateType);
            if (activity != null) {
                ActivityIntentStarter starter = new ActivityIntentStarter(activity);
                // an update flow is started at most once per update info
                if (appUpdateInfo != null && appUpdateInfo.a(installOptions) != null && !appUpdateInfo.j) {
                    // The flag is set before the launch, so a second call with the same info
                    // object skips it even if the launch below throws.
                    appUpdateInfo.j = true;
                    IntentSender intentSender = appUpdateInfo.a(installOptions).getIntentSender();
                    ((Activity) starter.target).startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0, null);
                }
            }
        } catch (Throwable th) {
            // Any failure, whether from the manager, the info or the launch, is logged and not
            // rethrown, so lifecycle callers never see it.
            LogExtensions.logError(googlePlayAppUpdateProvider, th, null, 2);
        }
    }

    @Override
    public final void a(y_2 owner) {
        if (StoreChecks.isGoogleStore(this.appInfo)) {
            Boolean appUpgradeAvailable = this.appConfigProvider.getConfig().getAppUpgradeAvailable();
            // A null config value counts as no upgrade available.
            if (appUpgradeAvailable != null && appUpgradeAvailable.booleanValue()) {
                GooglePlayAppUpdateProvider$checkAppUpdateOnResume$1 googlePlayAppUpdateProvider$checkAppUpdateOnResume$1 = new GooglePlayAppUpdateProvider$checkAppUpdateOnResume$1(this);
                LogExtensions.logDebug(this, "checkAppUpdateOnResume");
                // Each call attaches a new SuccessCallback, so repeated callbacks run the check
                // lambda once more each time.
                getAppUpdateManager().a().addOnSuccessListener(new SuccessCallback(0, googlePlayAppUpdateProvider$checkAppUpdateOnResume$1));
            }
        }
    }

    @Override
    public final void b(y_2 owner) {
        if (StoreChecks.isGoogleStore(this.appInfo)) {
            Boolean appUpgradeAvailable = this.appConfigProvider.getConfig().getAppUpgradeAvailable();
            if (appUpgradeAvailable != null && appUpgradeAvailable.booleanValue()) {
                GooglePlayAppUpdateProvider$checkAppUpdate$1 googlePlayAppUpdateProvider$checkAppUpdate$1 = new GooglePlayAppUpdateProvider$checkAppUpdate$1(this);
                LogExtensions.logDebug(this, "checkAppUpdate");
                getAppUpdateManager().a().addOnSuccessListener(new SuccessCallback(1, googlePlayAppUpdateProvider$checkAppUpdate$1));
                e_2 appUpdateManager = getAppUpdateManager();
                // Locks the manager and then its listener registry, the same order h uses, so the
                // two paths cannot deadlock on each other.
                synchronized (appUpdateManager) {
                    c_2 listenerRegistry = appUpdateManager.b;
                    synchronized (listenerRegistry) {
                        listenerRegistry.a.c("registerListener");
                        listenerRegistry.d.add(this);
                        listenerRegistry.a();
                    }
                }
            }
        }
    }

    /**
     * If the manager's service connector is null, only an error with code -9 is logged and a
     * failed task is created. Otherwise a completion request for this app's package is posted to
     * the connector's handler. In both cases the method returns at once without waiting for a
     * result.
     */
    public final void completeFlexibleUpdate() {
        LogExtensions.logInfo(this, "FLEXIBLE app update complete");
        e_2 appUpdateManager = getAppUpdateManager();
        String packageName = appUpdateManager.c.getPackageName();
        k_2 updateService = appUpdateManager.a;
        ServiceConnector connector = updateService.a;
        if (connector == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = k_2.e;
            // Level 6 is Log.ERROR, so the message is formatted only when error logging is enabled
            // for the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            Tasks.forException(new InstallException(-9));
        } else {
            Object[] args = {packageName};
            k_2.e.info("completeUpdate(%s)", args);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            // Both request objects share one TaskCompletionSource; the first carries the package
            // name, and the second wraps the first together with the connector.
            g_2 completeRequest = new g_2(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
            g_2 postedRequest = new g_2(connector, taskCompletionSource, taskCompletionSource, completeRequest, 2);
            connector.getHandler().post(postedRequest);
            taskCompletionSource.getTask();
        }
    }

    @Override
    public final void h(y_2 owner) {
        // Registration happens only in b, so a manager that was never created has no listener to
        // remove.
        if (this.appUpdateManagerDelegate.isInitialized()) {
            e_2 appUpdateManager = getAppUpdateManager();
            synchronized (appUpdateManager) {
                c_2 listenerRegistry = appUpdateManager.b;
                synchronized (listenerRegistry) {
                    listenerRegistry.a.c("unregisterListener");
                    listenerRegistry.d.remove(this);
                    listenerRegistry.a();
                }
            }
        }
    }

    /**
     * The first call builds the manager through
     * GooglePlayAppUpdateProvider$appUpdateManagerDelegate$1, and later calls return that same
     * instance.
     */
    public final e_2 getAppUpdateManager() {
        return (e_2) this.appUpdateManagerDelegate.getValue();
    }
}
