/*
 * Changes the Dark Mode setting through its selector sheet, then checks the row and the app's
 * night mode. The sheet counts as open once "Follow System" shows twice: once as the row's value
 * and once as a choice. After "On" is tapped, the row must show On with no "Follow System" left.
 * The default night mode must become MODE_NIGHT_YES.
 */
package com.selterex.app.compose.screen.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ActivityScenario
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.settle
import com.selterex.testing.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectorSheetTest {

    @Test
    fun aChoiceInTheSheetChangesTheSetting() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                activity.click("Settings")
                activity.settle { "Follow System" in it }
                activity.click("Dark Mode")
                // Two copies of "Follow System", the row's current value and the sheet's option,
                // show the sheet is open.
                activity.settle { it.count { s -> s == "Follow System" } == 2 }
                activity.click("On")
            }
            // The sheet closes and the row shows the choice (the activity may be recreated for the new mode).
            scenario.onActivity { activity ->
                val shown = activity.settle { "On" in it && "Follow System" !in it }
                assertFalse("$shown", "Follow System" in shown)
                // The night mode may be applied after the sheet closes, so the test waits before
                // asserting it.
                waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
                assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            }
        }
    }

    /**
     * The stub server is started before the class's test and closed after it.
     */
    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
