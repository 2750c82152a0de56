/*
 * Sends log messages, errors and key-value metadata to Crashlytics and Firebase Analytics, and
 * answers push-token requests with a suspending call. initialize sets both services up: it enables
 * Crashlytics collection only for non-debuggable builds, gives both the id from
 * config.getUserId(), and records app type, store, league, time zone, locale and ad-removal state.
 * The other methods then forward each call to the instances returned by h_2.n() and m8.a_2.a().
 */
package com.selterex.app.attribution.wrapper;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.provider.AppConfig2;
import com.selterex.domain.model.league.AppTypeKt;
import com.selterex.domain.model.league.LeagueConfigKt;
import com.selterex.domain.model.league.StoreKt;
import com.selterex.domain.model.push.PushTokenProvider;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;

import java.util.TimeZone;

import kotlinx.coroutines.t_2;

import l8.g_2;

import s6.h_2;

import app.analytics.LogListener;
import analytics.MetadataListener;
import analytics.Tracker;

public final class FirebaseWrapper implements LogListener, Tracker, MetadataListener, PushTokenProvider {
    public final FilterCriteria appInfo;
    public final DebugIdProvider config;
    public final t_2 scope;

    /**
     * The scope argument is stored and used only by fetchPushToken.
     */
    public FirebaseWrapper(FilterCriteria appInfo, DebugIdProvider config, pd.c_2 scope) {
        this.appInfo = appInfo;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final Object fetchPushToken(kotlin.coroutines.c_2 continuation) {
        // The continuation, the shared scope and this block go to dd.a_2.r0, and its return value
        // becomes this method's suspend result.
        FirebaseWrapper$fetchPushToken$2 block = new FirebaseWrapper$fetchPushToken$2(2, null);
        return dd.a_2.r0(continuation, this.scope, block);
    }

    @Override
    public final void setMetadata(String key, String value) {
        // The same pair goes to Analytics and, as a custom key, to Crashlytics, so both carry
        // identical metadata.
        m8.a_2.a().a(key, value);
        h_2.n().setCustomKey(key, value);
    }

    @Override
    public final void onError(Throwable error) {
        System.out.println((Object) "LOG HANDLED FIREBASE");
        h_2.n().recordException(error);
    }

    @Override
    public final void onMessage(String message) {
        h_2.n().log(message);
    }

    public final void initialize(Context context, boolean inAppPurchase) {
        try {
            g_2.f(context);
            FirebaseCrashlytics crashlyticsInstance = h_2.n();
            // Collection is off whenever ScheduleFilterKt2.isDebuggable reports the build as
            // debuggable.
            crashlyticsInstance.setCrashlyticsCollectionEnabled(!ScheduleFilterKt2.isDebuggable(context));
            crashlyticsInstance.setUserId(config.getUserId());
            new FirebaseWrapper$initialize$1$1(this, context, inAppPurchase).invoke(new t8.f_2(crashlyticsInstance));
            FirebaseAnalytics firebaseAnalyticsInstance = m8.a_2.a();
            String id = config.getUserId();
            firebaseAnalyticsInstance.a.zzd(id);
            // appInfo is cast to AppConfig2; any other implementation throws ClassCastException
            // here, which the catch logs, and the remaining properties are not set.
            firebaseAnalyticsInstance.a("type", AppTypeKt.getAnalyticsValue(((AppConfig2) appInfo).appType));
            firebaseAnalyticsInstance.a("store", StoreKt.getAnalyticsValue(((AppConfig2) appInfo).store));
            firebaseAnalyticsInstance.a("league", LeagueConfigKt.getAnalyticsValue(((AppConfig2) appInfo).leagueConfig));
            firebaseAnalyticsInstance.a("timezone", TimeZone.getDefault().getID());
            firebaseAnalyticsInstance.a("locale", ScheduleFilterKt2.getLocale(context));
            firebaseAnalyticsInstance.a("ads_removed", String.valueOf(inAppPurchase));
        } catch (Throwable th) {
            // Any Throwable is logged under the class's simple name and swallowed, so a failed
            // setup does not reach the caller.
            Log.e(FirebaseWrapper.class.getSimpleName(), "initialize", th);
        }
    }
}
