/*
 * Sends a draft web link straight to MainActivity, waits for one pick's row, taps it and waits for
 * a text containing "Pick 6". The pick's text is three lines joined by newlines, so the wait and
 * the tap match the row's whole text rather than the player's name alone.
 */
package com.selterex.app.compose.screen.draft

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DraftPickTest {

    @Test
    fun tappingAPickOpensIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.fixtures-hub.example/cbb/draft"))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val pick = "Ivo Vrinling\nG • Marrowfield\nMarrowfield"
                activity.settle { pick in it }
                activity.click(pick)
                // Matched inside each shown string, because the pick detail's string may hold more
                // than "Pick 6".
                val shown = activity.settle { it.any { s -> "Pick 6" in s } }
                assertTrue("$shown", shown.any { "Pick 6" in it })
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
