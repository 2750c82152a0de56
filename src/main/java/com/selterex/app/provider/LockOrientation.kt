/*
 * Keeps the activity's orientation in step with the portrait-lock setting. A coroutine in the
 * activity's lifecycle scope reapplies the lock on every settings emission until that scope ends,
 * and lock can also be called directly.
 */
package com.selterex.app.provider

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.selterex.domain.usecase.SettingsProvider
import kotlinx.coroutines.launch

// The orientation provider MainActivity injects (OrientationProvider.java is its Java twin).
class OrientationProvider(
    private val activity: ComponentActivity,
    private val settingsProvider: SettingsProvider
) {
    init {
        activity.apply {
            lifecycleScope.launch {
                settingsProvider.settingsFlow.collect {
                    lock()
                }
            }
        }
    }

    fun lock() {
        activity.requestedOrientation = if (settingsProvider.isLockPortrait) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // When the lock is off, UNSPECIFIED leaves the orientation to the system.
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
