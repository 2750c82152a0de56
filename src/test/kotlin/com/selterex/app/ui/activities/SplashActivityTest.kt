/*
 * Starts SplashActivity with action open_game and gid 5014, then polls for the next activity it
 * starts. The check expects MainActivity to be started with the same action and game id. The poll
 * allows up to 20 s, so any splash delay or start-up loading can run on the main looper first.
 */
package com.selterex.app.ui.activities

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.testing.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun splashHandsOnToMainActivityWithTheGame() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .setAction("open_game").putExtra("gid", 5014)
        ActivityScenario.launch<SplashActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                var next: Intent? = null
                // Each step advances the main looper clock by 50 ms and also sleeps 50 ms, so both
                // delayed messages and work on other threads can progress; nextStartedActivity
                // removes what it returns, so the loop stops on the first non-null.
                val end = System.currentTimeMillis() + 20_000
                while (next == null && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                    next = shadowOf(activity).nextStartedActivity
                }
                assertEquals(MainActivity::class.java.name, next?.component?.className)
                assertEquals("open_game", next?.action)
                // With -1 as the default, a missing gid extra fails the check instead of matching.
                assertEquals(5014, next?.getIntExtra("gid", -1))
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
