package com.selterex.app.provider

import androidx.activity.ComponentActivity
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
import com.selterex.domain.usecase.AdTracker
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.launch
import util.Logger

class GooglePlayAppUpdateProvider(
    private val activity: ComponentActivity,
    private val appConfigProvider: AppConfigProvider,
    private val tracker: AdTracker
) : DefaultLifecycleObserver, InstallStateUpdatedListener {

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    private val requestCode = 178
    private var updateType: Int = 0

    init {
        // addObserver replays the lifecycle events already passed, up to the current state, so
        // creating this after the activity has started still runs onCreate and onResume.
        activity.lifecycle.addObserver(this)
    }

    private fun checkAppUpdate() {
        Logger.debug(this, "checkAppUpdate")

        // Runs once per creation. IMMEDIATE is preferred when both types are allowed. When neither
        // is allowed, no flow is started.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {
                    Logger.warn(this, msg = "checkAppUpdate, UpdateAvailability.UNKNOWN")
                }

                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    Logger.debug(this, msg = "checkAppUpdate, UpdateAvailability.UPDATE_NOT_AVAILABLE")
                }

                UpdateAvailability.UPDATE_AVAILABLE -> {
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
        // This listener completes a FLEXIBLE update once its download finishes. It is removed in
        // onDestroy.
        appUpdateManager.registerListener(this)
    }

    private fun checkAppUpdateOnResume() {
        Logger.debug(this, "checkAppUpdateOnResume")

        // Installs a FLEXIBLE download that finished while the activity was away, or reopens an
        // IMMEDIATE flow still in progress. Only the first allowed type is handled, so the
        // IMMEDIATE branch is skipped whenever FLEXIBLE is allowed.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        Logger.debug(this, msg = "checkAppUpdateOnResume, app downloaded")
                        completeUpdate()
                    }
                }

                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        Logger.debug(
                            this@GooglePlayAppUpdateProvider,
                            msg = "checkAppUpdateOnResume, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
                        )
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }

    private fun completeUpdate() {
        Logger.info(this, "FLEXIBLE app update complete")
        // Installs the downloaded update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        tracker.track("app_update_shown")
        Logger.info(this, "starting app update, type=${if (type == AppUpdateType.IMMEDIATE) "IMMEDIATE" else "FLEXIBLE"}")
        // requestCode tags this flow's result when it comes back to the activity.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, activity, requestCode)
        updateType = type
    }

    override fun onResume(owner: LifecycleOwner) {
        if (appConfigProvider.isAppUpdateEnabled()) {
            checkAppUpdateOnResume()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (appConfigProvider.isAppUpdateEnabled()) {
            // checkAppUpdate does not suspend. Launching it in lifecycleScope defers it, and drops
            // it if the activity is destroyed before it runs.
            activity.lifecycleScope.launch {
                checkAppUpdate()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        appUpdateManager.unregisterListener(this@GooglePlayAppUpdateProvider)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Called for every install state change. Only DOWNLOADED triggers the install.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()
        }
    }
}
