package com.selterex.app.provider

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SystemConfiguration(val context: Context)  : DefaultLifecycleObserver {

    /**
     * There is no replay. Changes emitted before a collector starts are lost, so read
     * isAutoRotateEnabled for the current state.
     */
    private val rotationEvents = MutableSharedFlow<Boolean>()
    val changesFlow: SharedFlow<Boolean> = rotationEvents.asSharedFlow()

    /**
     * Bound to a main-looper Handler, so onChange is delivered on the main thread. The constructor
     * does not register it; onStart does, for an owner this is added to as an observer.
     */
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            CoroutineScope(Dispatchers.IO).launch { rotationEvents.emit(isAutoRotateEnabled()) }
        }
    }

    @Suppress("DEPRECATION")
    fun isAutoRotateEnabled(): Boolean {
        // If the setting is missing it reads as 0, meaning disabled.
        return Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    }

    /**
     * Observes only between onStart and onStop. Changes made while the owner is stopped produce
     * no event.
     */
    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            contentObserver
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches so the lifecycle holds no reference after destruction.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
