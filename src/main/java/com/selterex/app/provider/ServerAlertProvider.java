/*
 * Decides whether to show a server-sent alert and publishes it. checkShowServerAlert reads the
 * alert and the set of already-shown alerts from the app config. If the alert should show, it
 * fills in defaults, wraps the texts and three callbacks in a ServerAlertState, and hands that
 * state to alertState. Observers use alertStateFlow, which is built over alertState.
 */
package com.selterex.app.provider;

import com.selterex.domain.model.schedule.AlertInfo;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

import java.util.Set;

import kotlin.collections.EmptySet;

import logging.AdLogger;

import runtime.KotlinHelpers;

public final class ServerAlertProvider {
    public final AppConfigProvider appConfigProvider;
    public final ScheduleObserver tracker;
    public final ResourceProvider resources;
    public final kotlinx.coroutines.flow.q0_2 alertState;
    public final kotlinx.coroutines.flow.d0_2 alertStateFlow;

    public ServerAlertProvider(AppConfigProvider appConfigProvider, ScheduleObserver tracker, ResourceProvider resources) {
        KotlinHelpers.checkParameter(appConfigProvider, "appConfigProvider");
        KotlinHelpers.checkParameter(tracker, "tracker");
        KotlinHelpers.checkParameter(resources, "resources");
        this.appConfigProvider = appConfigProvider;
        this.tracker = tracker;
        this.resources = resources;
        // Starts at null, meaning no alert is pending.
        this.alertState = kotlinx.coroutines.flow.i_2.b(null);
        this.alertStateFlow = new kotlinx.coroutines.flow.d0_2(alertState);
    }

    public final void checkShowServerAlert() {
        AppConfigProvider appConfigProvider = this.appConfigProvider;
        final AlertInfo alertInfo = appConfigProvider.getConfig().getAlertInfo();
        // With no alert in the config, or when shouldShow returns false, nothing is published and
        // the current state stays as it is.
        if (alertInfo != null) {
            Set<String> it = appConfigProvider.getConfig().getAlertsShown();
            // A missing set is treated as empty, both for logging and for the shouldShow check.
            if (it == null) {
                it = EmptySet.b;
            }
            AdLogger.debug(this, "appConfigProvider.alertsShown " + it);

            Set<String> alertsShown = appConfigProvider.getConfig().getAlertsShown();
            if (alertsShown == null) {
                alertsShown = EmptySet.b;
            }
            if (alertInfo.shouldShow(alertsShown)) {

                boolean showCancelButton;
                // A missing cancel flag shows the cancel button; only an explicit false hides it.
                if (alertInfo.getCancelButton() != null) {
                    showCancelButton = ((Boolean) alertInfo.getCancelButton()).booleanValue();
                } else {
                    showCancelButton = true;
                }

                String title = alertInfo.getTitle();
                // Missing texts become empty strings, because ServerAlertState.hashCode
                // dereferences each of them.
                if (title == null) title = "";

                String msg = alertInfo.getMsg();
                if (msg == null) msg = "";

                String btn = alertInfo.getButton();
                if (btn == null) btn = "";

                kotlinx.coroutines.flow.q0_2 alertState = this.alertState;
                ServerAlertProvider provider = this;

                // The tap callback captures the alert and the resolved cancel flag, the dismiss
                // callback captures only the provider, and the shown callback captures the alert.
                ServerAlertState state = new ServerAlertState(
                        title,
                        msg,
                        showCancelButton,
                        btn,
                        new ServerAlertProvider$checkShowServerAlert$1$1(provider, alertInfo, showCancelButton),
                        new ServerAlertProvider$checkShowServerAlert$1$2(provider),
                        new ServerAlertProvider$checkShowServerAlert$1$3(alertInfo, provider)
                );

                alertState.k(state);
            }
        }
    }
}
