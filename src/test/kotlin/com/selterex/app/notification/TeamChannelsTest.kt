/*
 * Checks that marking team 2 as a favourite leads to a notification channel named for that team.
 * The test reaches its services through the application's generated AppComponentImpl and waits
 * until team 2 is known. It then toggles the favourite on the app's coroutine scope and waits for
 * channel chn_2 to exist before reading its name.
 */
package com.selterex.app.notification

import android.app.NotificationManager
import androidx.test.core.app.ActivityScenario
import com.selterex.app.AppComponentImpl
import com.selterex.app.SelteRex
import com.selterex.app.ui.activities.MainActivity
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.testing.StubServer
import com.selterex.testing.settle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamChannelsTest {

    @Test
    fun favouringATeamGivesItAnAlertChannel() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val component = (activity.application as SelteRex).generatedComponent() as AppComponentImpl
                val teams = component.teamRecordProvider.get() as TeamRecordProvider
                // getTeamById(2) would hand null to toggleFavorite if team data were not loaded
                // yet, so the test waits for it first.
                activity.settle { teams.getTeamById(2) != null }
                // The settings repository publishes the change; the push provider alone turns it into a channel.
                (component.scopeProvider.get() as CoroutineScope).launch {
                    (component.teamFavoritesProvider.get() as TeamFavorites).toggleFavorite(teams.getTeamById(2))
                }
                val notifications = activity.getSystemService(NotificationManager::class.java)!!
                // The toggle runs later on the scope, so the channel can only appear after the
                // looper has run; the name is read once it exists.
                activity.settle { notifications.getNotificationChannel("chn_2") != null }
                // For team 2, the expected channel id is chn_2 and the name is the team name
                // followed by alerts.
                assertEquals("Marrowfield alerts", notifications.getNotificationChannel("chn_2")?.name)
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
