package com.selterex.app.attribution.wrapper

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selterex.app.ui.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SettingsRepository

/** Crash reports: the app's start sets Crashlytics up, and a settings change reaches it without a throw. */
@RunWith(RobolectricTestRunner::class)
class CrashReportsTest {

    @Test
    fun crashlyticsRunsAfterTheStartAndASettingsChangeThrowsNothing() {
        val settings = ApplicationProvider.getApplicationContext<android.content.Context>().appComponent.settingsRepositoryProvider.get() as SettingsRepository
        // Both throw "The Crashlytics build ID is missing" when the build gives the app no build id.
        FirebaseCrashlytics.getInstance().log("started")
        runBlocking { settings.saveHideTodayScores(true) }
    }
}
