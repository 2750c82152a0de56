package com.selterex.testing

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric runs each test's app in the one JVM; to the app each is a new process. Before each test's Application
 * is made, this clears what androidx keeps for the life of a process: androidx.startup's initialised components and
 * the process lifecycle (its state and the observers earlier tests' apps added); and it sets the device's time zone
 * and the runtime's default handler of uncaught exceptions.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        deviceZone()
        // A process starts with the runtime's default handler of uncaught exceptions, which crash reporters hand on to
        // (Crashlytics ends the process when there is none); Android's logs the exception, this one prints it.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("registry", LifecycleRegistry(owner))
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
    }
}
