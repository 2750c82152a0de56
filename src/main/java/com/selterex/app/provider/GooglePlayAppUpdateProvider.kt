/*
 * Runs Google Play in-app updates for one activity by observing its lifecycle. On create it looks
 * up update info, starts an immediate flow if one is allowed and a flexible one otherwise, and
 * registers itself for install-state callbacks. On each resume it installs a flexible update that
 * has already downloaded, or reshows an immediate one still in progress. Install-state callbacks
 * also complete a downloaded update, and on destroy the object detaches from both the lifecycle
 * and the update manager.
 */
package com.selterex.app.provider

import android.app.Activity
import app.analytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.selterex.app.compose.screen.schedule.filter.isGoogleStore
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleObserver
import kotlinx.coroutines.launch
import util.AdLogger

class GooglePlayAppUpdateProvider(
    private val activity: Activity,
    private val appInfo: FilterCriteria,
    private val appConfigProvider: AppConfigProvider,
    private val tracker: ScheduleObserver
) : DefaultLifecycleObserver, InstallStateUpdatedListener {

    /**
     * Shared by every lookup, flow start, listener registration and completion below.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Passed with each flow start so the activity's result callback can tell this update flow
     * apart from other requests.
     */
    private val requestCode = 178
    /**
     * Holds the type of the most recent flow started, and stays 0 until startUpdate runs.
     */
    private var updateType: Int = 0

    private fun checkAppUpdate() {
        AdLogger.logDebug(this, "checkAppUpdate")

        // The info arrives asynchronously and only a successful lookup runs these branches; any
        // availability other than the three listed falls through with no action.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {
                    AdLogger.log(this, "checkAppUpdate, UpdateAvailability.UNKNOWN")
                }

                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    AdLogger.logDebug(this, "checkAppUpdate, UpdateAvailability.UPDATE_NOT_AVAILABLE")
                }

                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // IMMEDIATE is tried first, so an update that allows both types gets the
                    // blocking flow; if neither type is allowed, nothing starts.
                    when {
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                            startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                        }

                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                            startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
            }
        }
        // This is registered at once, before the lookup above completes, so a later DOWNLOADED
        // state reaches onStateUpdate; onDestroy unregisters it.
        appUpdateManager.registerListener(this)
    }

    private fun checkAppUpdateOnResume() {
        AdLogger.logDebug(this, "checkAppUpdateOnResume")

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    // This installs a flexible download that finished while the activity was in
                    // the background, without waiting for a state callback.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        AdLogger.logDebug(this, "checkAppUpdateOnResume, app downloaded")
                        completeUpdate()
                    }
                }

                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    // An immediate flow that was started earlier but left unfinished is shown
                    // again.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        AdLogger.logDebug(
                            this@GooglePlayAppUpdateProvider,
                            "checkAppUpdateOnResume, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
                        )
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }

    private fun completeUpdate() {
        AdLogger.log(this, "FLEXIBLE app update complete")
        // Asks Play to install the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        (tracker as AnalyticsTracker).sendEvent("app_update_shown", null)
        AdLogger.log(this, "starting app update, type=${if (type == AppUpdateType.IMMEDIATE) "IMMEDIATE" else "FLEXIBLE"}")
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, activity, requestCode)
        updateType = type
    }

    // Checks run only in Google store builds and only while the config reports an upgrade.
    override fun onResume(owner: LifecycleOwner) {
        if (appInfo.isGoogleStore() && appConfigProvider.isAppUpdateEnabled()) {
            checkAppUpdateOnResume()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The same gate as onResume guards the first check, which is launched in the owner's
        // lifecycle scope.
        if (appInfo.isGoogleStore() && appConfigProvider.isAppUpdateEnabled()) {
            owner.lifecycleScope.launch {
                checkAppUpdate()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing both registrations means no completeUpdate call can follow the owner's
        // destruction.
        owner.lifecycle.removeObserver(this)
        appUpdateManager.unregisterListener(this@GooglePlayAppUpdateProvider)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED acts here; downloading, installing, failed and other states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()
        }
    }
}
