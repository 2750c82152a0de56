/*
 * Starts Google Play in-app update flows for an activity, driven by its lifecycle.
 * observeLifecycle stores the owner, registers this object as an observer and, if the config
 * provider enables in-app updates, runs a first check. Each ON_RESUME repeats a check when the
 * same setting allows, and ON_DESTROY unregisters the observer. Both checks log and swallow
 * exceptions thrown inside their listener callbacks, and any flow they start reports back to the
 * activity under requestCode.
 */
package com.selterex.app.provider

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selterex.domain.usecase.AppConfigProvider
import db.AppLogger

class GooglePlayAppUpdateObserver(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager,
    private val appConfigProvider: AppConfigProvider
) : LifecycleObserver {

    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Passed to every startUpdateFlowForResult call, so the activity's result callback can match
     * the update flow's outcome by this value.
     */
    private val requestCode = 78

    private fun checkAppUpdate() {
        // Shadows the injected appUpdateManager: this check uses a fresh manager from the factory,
        // while checkForResumeUpdate uses the constructor one.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val observer = this
        appUpdateManager.a()
            .a {
                try {
                    AppLogger.info("code: ${it.f().a()}")

                    // A flow starts only when both conditions on it.f() hold; otherwise the check
                    // ends after the log line.
                    if (it.f().d() == 2 && it.f().b(1)) {
                        appUpdateManager
                            .startUpdateFlowForResult(it.f(), 1, observer.activity, observer.requestCode)
                    }
                } catch (tr: Exception) {
                    AppLogger.error(tr, "checkAppUpdate, addOnCompleteListener")
                }
            }
    }

    private fun checkForResumeUpdate() {
        val observer = this
        appUpdateManager
            .a()
            .c {
                try {
                    // A flow starts again only when the status compared here equals 3; any other
                    // value leaves the activity untouched.
                    if (it.d() == 3) {
                        appUpdateManager
                            .startUpdateFlowForResult(it, 1, observer.activity, observer.requestCode)
                    }
                } catch (tr: Exception) {
                    AppLogger.error(tr, "checkResumeAppUpdate")
                }
            }
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Assigned before addObserver so that onDestroy, which reads this lateinit, finds it set
        // once the observer is registered.
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
        if (appConfigProvider.isInAppUpdateEnabled()) checkAppUpdate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (appConfigProvider.isInAppUpdateEnabled()) checkForResumeUpdate()
    }

}
