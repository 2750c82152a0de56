/*
 * Turns a server alert from the app config into an AlertState published on a StateFlow for the UI.
 * checkShowServerAlert emits only when the config holds alertInfo and shouldShow accepts the
 * alerts already shown. Otherwise the flow keeps its previous value. The emitted state carries
 * callbacks that open the alert's URL, hide the alert and record its id as shown.
 */
package com.selterex.app.provider

import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog

class ServerAlertProvider(
    private val appConfigProvider: AppConfigProvider,
    private val tracker: ScheduleObserver,
    private val resources: ResourceProvider
) {
    private val mutableAlerts = MutableStateFlow<AlertState?>(null)
    val alertStateFlow: StateFlow<AlertState?> = mutableAlerts.asStateFlow()

    fun checkShowServerAlert() {
        appConfigProvider.getConfig().alertInfo?.let { alertInfo ->
            AppLog.debug(this, "appConfigProvider.alertsShown ${appConfigProvider.alertsShown}")
            if (alertInfo.shouldShow(appConfigProvider.alertsShown)) {
                // A missing cancelButton flag means the dismiss button is shown.
                val showDismissButton = alertInfo.cancelButton ?: true
                // Missing title, message, button label or URL become empty strings. dismissRequest
                // only records the id, skipping a null id, while hiding is left to the other
                // callbacks.
                mutableAlerts.value = AlertState(
                    alertInfo.title ?: "",
                    alertInfo.msg ?: "",
                    showDismissButton,
                    alertInfo.button ?: "",
                    confirmAction = {
                        resources.openUrl(alertInfo.buttonUrl ?: "")
                        if (showDismissButton) {
                            // With no dismiss button, confirming opens the URL but leaves the
                            // alert published.
                            mutableAlerts.value = null
                        }
                    },
                    dismissAction = {
                        mutableAlerts.value = null
                    },
                    dismissRequest = {
                        alertInfo.id?.let { id ->
                            appConfigProvider.markAlertShown(id)
                        }
                    }
                )
            }
        }
    }
}
