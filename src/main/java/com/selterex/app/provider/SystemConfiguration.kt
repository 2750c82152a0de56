package com.selterex.app.provider

import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SystemConfiguration(private val activity: ComponentActivity)  : DefaultLifecycleObserver {

    /**
     * There is no replay. Changes emitted before a collector starts are lost, so read
     * isAutoRotateEnabled for the current state.
     */
    private val rotationEvents = MutableSharedFlow<Boolean>()
    val autoRotate: SharedFlow<Boolean> = rotationEvents.asSharedFlow()

    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            activity.lifecycleScope.launch { rotationEvents.emit(isAutoRotateEnabled()) }
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    @Suppress("DEPRECATION")
    fun isAutoRotateEnabled(): Boolean {
        // If the setting is missing it reads as 0, meaning disabled.
        return Settings.System.getInt(
            activity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    }

    /**
     * Observes only between onStart and onStop. Changes made while the activity is stopped produce
     * no event.
     */
    override fun onStart(owner: LifecycleOwner) {
        activity.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            contentObserver
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        activity.contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches so the lifecycle holds no reference after destruction.
        activity.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
