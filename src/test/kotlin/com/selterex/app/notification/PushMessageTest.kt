/*
 * Feeds score messages straight into SportsMessagingService and checks how the app reacts. The
 * first test delivers the same message twice. While MainActivity is in front, the message must
 * show as title and body text with a View game action that opens the matchup. After the scenario
 * closes and the main looper runs on for two seconds, it must post a system notification whose
 * content intent opens the game. The second test sends a message with only a home score and reads
 * the game back from GameRepository to check that the away score is kept.
 */
package com.selterex.app.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.selterex.app.ui.activities.MainActivity
import com.selterex.app.ui.appComponent
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.goOnline
import com.selterex.testing.settle
import com.selterex.testing.startProviders
import com.selterex.testing.waitFor
import com.selterex.testing.waitForStartData
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import repository.GameRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest {

    // A score message for stand-in game 5017 (Ysolde College @ Ferncastle), as Firebase Messaging hands it over.
    private val message = RemoteMessage.Builder("app@fcm.googleapis.com")
        .setData(mapOf("game_id" to "5017", "title" to "Ysolde College 70, Ferncastle 65", "body" to "Second half", "home_score" to "65", "away_score" to "70"))
        .build()

    @Test
    fun foregroundShowsASnackbarBackgroundPostsANotificationThatOpensTheGame() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both helpers run before launch, so whatever they set up is in place when MainActivity
        // starts.
        goOnline()
        startProviders()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                // Robolectric builds and creates the service and onMessageReceived is called
                // directly, so no Firebase delivery is involved; the activity is resumed at this
                // point, which is the foreground case.
                Robolectric.buildService(SportsMessagingService::class.java).create().get().onMessageReceived(message)
                val shown = activity.settle { "View game" in it }
                // Title and body are expected in one text, joined by a line break.
                assertTrue("$shown", "Ysolde College 70, Ferncastle 65\nSecond half" in shown)
                activity.click("View game")
                // Clicking View game must lead to a screen that shows a Matchup text.
                assertTrue("Matchup" in activity.settle { "Matchup" in it })
            }
        }
        // The app is gone from the screen; the process lifecycle stops shortly after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // This is the same message, now with no activity on screen: the background case, which
        // must post a notification instead.
        Robolectric.buildService(SportsMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The loop sleeps and drains the main looper in 50 ms steps until a notification exists or
        // 10 s have passed; if none arrives, single() below throws.
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() also fails if more than one notification was posted; the last intent recorded
        // by the content PendingIntent's shadow is what a tap would send, and it is launched to
        // check that it reaches the matchup.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents.last()
        ActivityScenario.launch<MainActivity>(tap).use { scenario ->
            scenario.onActivity { activity -> assertTrue("Matchup" in activity.settle { "Matchup" in it }) }
        }
    }

    @Test
    fun aForegroundScoreOfOneSideKeepsTheStoredScoreOfTheOther() {
        // The repository is taken from the app component and cast to GameRepository so the stored
        // game can be read directly.
        val games = ApplicationProvider.getApplicationContext<Context>().appComponent.gameRepository.get() as GameRepository
        // The !! reads below need game 5017 to be stored before the message arrives.
        waitForStartData()
        startProviders()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                val stored = runBlocking { games.game(5017) }!!
                // The message carries home_score two above the stored value and no away_score; for
                // example, a stored home score of 65 sends 67.
                val homeOnly = RemoteMessage.Builder("app@fcm.googleapis.com")
                    .setData(mapOf("game_id" to "5017", "title" to "Ferncastle scores", "body" to "Second half", "home_score" to "${stored.homeScore + 2}"))
                    .build()
                Robolectric.buildService(SportsMessagingService::class.java).create().get().onMessageReceived(homeOnly)
                // scores reads the game again on each call and returns it as home, away.
                val scores = { runBlocking { games.game(5017) }!!.let { listOf(it.homeScore, it.awayScore) } }
                // The test waits on the home score alone, then asserts both, so the missing
                // away_score must leave the stored away score unchanged.
                waitFor { scores()[0] == stored.homeScore + 2 }
                assertEquals(listOf(stored.homeScore + 2, stored.awayScore), scores())
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
