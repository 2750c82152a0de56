/*
 * Application class that, at process start, opens the database, lets the Hilt base class fill the
 * @Inject fields in super.onCreate(), and then sets up logging, the push token, the time zone,
 * background initialization, shortcuts and night mode from those fields. The order in onCreate
 * matters: the lateinit fields are usable only after super.onCreate(), and reading one earlier
 * throws UninitializedPropertyAccessException. The class also registers itself for activity
 * lifecycle callbacks, of which only creation and destruction are logged.
 */
package com.selterex.app

import app.analytics.AttributionWrappers
import app.analytics.LogHandler
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.selterex.app.compose.screen.schedule.filter.isDebuggable
import com.selterex.app.initialization.AppInitialization
import com.selterex.app.provider.ProviderConstants
import com.selterex.app.provider.PushConfiguration
import com.selterex.app.provider.ShortcutsCreator
import com.selterex.app.provider.TimeZoneProvider
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.usecase.SettingsProvider
import storage.AppDatabase
import java.util.logging.Level
import java.util.logging.LogManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import storage.DatabaseConstants

class SelteRex : Hilt_SelteRex(), Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var pushConfiguration: PushConfiguration

    @Inject
    lateinit var shortcutsConfiguration: ShortcutsCreator

    @Inject
    lateinit var attributionConfiguration: AttributionWrappers

    @Inject
    lateinit var appInitialization: AppInitialization

    @Inject
    lateinit var timeZoneProvider: TimeZoneProvider

    @Inject
    lateinit var remoteConfigProvider: ProviderConstants

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var backgroundScope: CoroutineScope

    fun applyDayNightMode() {
        // Maps the stored mode to an AppCompat default: Night gives MODE_NIGHT_YES, Day gives
        // MODE_NIGHT_NO and Auto gives MODE_NIGHT_FOLLOW_SYSTEM. Any other value leaves the
        // current default untouched.
        when (settingsProvider.mode) {
            ModeSetting.Night -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            ModeSetting.Day -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            ModeSetting.Auto -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            else -> Unit
        }
    }

    override fun onCreate() {
        val started = System.currentTimeMillis()
        AppLog.info(this, "onCreate start")
        // The database is assigned before super.onCreate(), so it is already set while that call
        // runs. Its file name is the package name plus ".db", so a package a.b gives a.b.db.
        DatabaseConstants.database = AppDatabase(
            this,
            "$packageName.db",
            null,
            25
        )
        super.onCreate()

        attributionConfiguration.apply {
            firebaseWrapper.initialize(this@SelteRex, appConfigProvider.isRemoveAdsPurchased)
            bugsnagWrapper.initialize(this@SelteRex, appConfigProvider.isRemoveAdsPurchased)
            // Replace the root logger's handlers with one that forwards to the attribution providers
            val logProviders = listOf(firebaseWrapper, bugsnagWrapper)
            // Setting Level.ALL on the root logger lets every record reach the new LogHandler.
            // Logger.handlers returns a copy, so removing handlers while looping over it skips no
            // entries.
            val rootLogger = LogManager.getLogManager().getLogger("")
            rootLogger.level = Level.ALL
            for (handler in rootLogger.handlers) {
                rootLogger.removeHandler(handler)
            }
            rootLogger.addHandler(LogHandler(this@SelteRex.isDebuggable(), logProviders))
        }

        pushConfiguration.refreshPushToken()

        // The time zone is set synchronously from the current settings value, before any
        // background work starts.
        timeZoneProvider.timeZone = timeZoneProvider.settingsRepository.settings.value.timeZoneId
        // Runs appInitialization asynchronously on the injected scope, and onCreate returns
        // without waiting. Code after this line must therefore not rely on initialization having
        // finished.
        backgroundScope.launch {
            appInitialization()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(shortcutsConfiguration)

        // Reading the property fails fast if it was not injected
        remoteConfigProvider
        applyDayNightMode()
        registerActivityLifecycleCallbacks(this)
        AppLog.info(this, "onCreate done ${System.currentTimeMillis() - started}ms")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.debug(this, "** onActivityCreated $activity")
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.debug(this, "** onActivityDestroyed $activity")
    }
}
