/*
 * Cancels every notification through the helper's notificationManager when its lifecycle method i
 * runs, and decides whether the saved push token needs refreshing. refreshPushToken first passes
 * this object to a lifecycle call. Then, only if the app config has an install date, it launches
 * PushConfiguration$invoke$1 on the injected scope. The launch happens when the saved token is
 * missing, rejected by the text check, or past its 28-day age.
 */
package com.selterex.app.provider;

import java.time.Instant;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.notification.NotificationHelper;
import com.selterex.domain.ext.DateExtKt;
import com.selterex.domain.model.push.PushToken;
import com.selterex.domain.usecase.AppConfigProvider;

import repository.PushTokenRepository;

import support.RuntimeHelpers;

public final class PushConfiguration implements androidx.lifecycle.h_2 {

    public final kotlinx.coroutines.w_2 scope;

    public final PushTokenRepository pushTokenRepository;

    public final AppConfigProvider appConfigProvider;

    public final NotificationHelper pushNotificationService;

    public PushConfiguration(kotlinx.coroutines.w_2 scope, PushTokenRepository pushTokenRepository, AppConfigProvider appConfigProvider, NotificationHelper pushNotificationServiceProvider) {
        RuntimeHelpers.checkParameterNotNull(scope, "scope");
        RuntimeHelpers.checkParameterNotNull(pushTokenRepository, "pushTokenRepository");
        RuntimeHelpers.checkParameterNotNull(appConfigProvider, "appConfigProvider");
        RuntimeHelpers.checkParameterNotNull(pushNotificationServiceProvider, "pushNotificationServiceProvider");
        this.scope = scope;
        this.pushTokenRepository = pushTokenRepository;
        this.appConfigProvider = appConfigProvider;
        this.pushNotificationService = pushNotificationServiceProvider;
    }

    @Override
    public final void i(androidx.lifecycle.y_2 owner) {
        RuntimeHelpers.checkParameterNotNull(owner, "owner");
        // cancelAll takes no id or tag, so it is not limited to push notifications.
        this.pushNotificationService.notificationManager.cancelAll();
    }

    public final void refreshPushToken() {
        androidx.lifecycle.m0_2.j.g.a(this);
        // Without an install date, no token is read and nothing is launched.
        if (this.appConfigProvider.getConfig().getAppInstalledDate() != null) {
            // May be null when no token is stored; the null case counts as expired below.
            PushToken savedToken = ScheduleFilterKt2.getPushToken(this.pushTokenRepository);
            // A stored token is refreshed once it is older than 28 days
            boolean isExpired = savedToken == null || kotlin.text.i_2.K0(savedToken.getToken()) || DateExtKt.isInPast(Instant.ofEpochMilli(savedToken.getRetrieved()).plusMillis(RemoveAdsScreenKt.daysToMillis(28)));
            // The expiry instant is the retrieved milliseconds plus daysToMillis(28). Because the
            // || short-circuits, getToken and getRetrieved are only called on a non-null token.
            if (isExpired) {
                RuntimeHelpers.launch(this.scope, null, null, new PushConfiguration$invoke$1(this, null), 3);
            }
        }
    }
}
