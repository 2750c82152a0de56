/*
 * Favourites a team from the Team Favorites & Alerts screen, closes MainActivity, then expects a
 * published dynamic shortcut whose id starts with team-. The shortcut check runs after the
 * scenario is closed, so it depends on work done as the app leaves the screen.
 */
package com.selterex.app.provider

import android.content.Context
import android.content.pm.ShortcutManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.goOnline
import com.selterex.testing.settle
import com.selterex.testing.startProviders
import com.selterex.testing.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsTest {

    @Test
    fun afterTheAppStopsTheFavouritesAreShortcuts() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        goOnline()
        startProviders()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                // Navigation is done by clicking visible text, so these labels must match the
                // screen's strings exactly.
                activity.click("Team Favorites & Alerts")
                activity.settle { "Teams" in it }
                activity.click("Add to favorites")
                // settle is given a condition that never holds, so it cannot end early on it; it
                // only lets pending work run before the scenario closes.
                activity.settle { false }
            }
        }
        // The app is gone from the screen; the process lifecycle stops shortly after.
        val shortcuts = context.getSystemService(ShortcutManager::class.java)!!
        // Only the id prefix is checked, not which team, so any team- shortcut passes.
        waitFor { shortcuts.dynamicShortcuts.any { it.id.startsWith("team-") } }
        val ids = shortcuts.dynamicShortcuts.map { it.id }
        assertTrue("$ids", ids.any { it.startsWith("team-") })
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
