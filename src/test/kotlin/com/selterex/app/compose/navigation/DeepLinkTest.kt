/*
 * Checks that each web link pattern opens MainActivity on the matching screen. For each path the
 * test builds a browsable VIEW intent to the app's web host and asks the package manager which
 * activities resolve it. MainActivity must be the only one. The test then launches it and waits
 * until a text only that screen shows appears. The stub server, started once for the class,
 * supplies the screen data.
 */
package com.selterex.app.compose.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.goOnline
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkTest {

    @Test
    fun eachLinkFromOutsideOpensItsScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        goOnline()
        // Each *DeepLink.kt pattern and a text only its screen shows (from the stand-in server's data).
        val links = listOf(
            "schedule" to "Pick your favorite teams to see their games first.",
            "results" to "Pick your favorite teams to see their games first.",
            "news" to "Midseason awards watch list released",
            "standings" to "Standings",
            "stat-leaders" to "Points Per Game",
            "draft" to "Round 1",
            "game/5017" to "Matchup",
            "team/1" to "Regular Season",
        )
        // The paths are checked in sequence, each in its own launched activity that is closed
        // before the next.
        for ((path, text) in links) {
            // As a browser or another app would: a VIEW intent that names no activity, resolved by the package manager.
            val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fixtures-hub.example/cbb/$path"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // MATCH_DEFAULT_ONLY keeps only activities whose filters also list the default
            // category, as an implicit start from a browser requires.
            val found = context.packageManager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY)
            // The path is the assertion message, so a failure names the link that resolved to no
            // activity, another activity or more than one.
            assertEquals(path, listOf(MainActivity::class.java.name), found.map { it.activityInfo.name })
            // The resolved class is set on the same intent, so the launch keeps the link's data
            // and category.
            view.setClassName(context, found.single().activityInfo.name)
            ActivityScenario.launch<MainActivity>(view).use { scenario ->
                scenario.onActivity { activity ->
                    val shown = activity.settle { text in it }
                    // The message carries the path and every shown text, for seeing what the wrong
                    // screen displayed.
                    assertTrue("$path: $shown", text in shown)
                }
            }
        }
    }

    /**
     * One stub server serves every link: it is started before the class's test and closed after
     * it.
     */
    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
