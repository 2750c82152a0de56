package com.selterex.app.ui.activities

import androidx.test.core.app.ActivityScenario
import com.selterex.testing.StubServer
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Compose lays out what it recomposed when the window draws, which Robolectric does only with native graphics.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Test
    fun startShowsTodaysGames() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                // Stand-in games 5014 (now-0:25, with the teams' records) and 5017 (now+1:30): at any hour one is today's.
                val games = listOf(listOf("Marrowfield", "4-5", "Quillon State", "7-1"), listOf("Ysolde College", "Ferncastle"))
                val showsOne = { shown: List<String> -> games.any { game -> game.all { part -> shown.any { it.trim().endsWith(part) } } } }
                val text = activity.settle(done = showsOne)
                assertTrue("$text", showsOne(text))
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
