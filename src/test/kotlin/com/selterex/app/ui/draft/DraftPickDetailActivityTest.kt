package com.selterex.app.ui.draft

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.testing.StubServer
import com.selterex.testing.descendants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DraftPickDetailActivityTest {

    @Test
    fun showsThePickOfItsDraftId() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DraftPickDetailActivity::class.java)
            .putExtra("draft_id", 6)
        ActivityScenario.launch<DraftPickDetailActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                // The stand-in's sixth pick: Ivo Vrinling, a guard from Marrowfield, taken in round 1.
                val wanted = listOf("Round 1, Pick 6", "G • Marrowfield")
                var shown = emptyList<String>()
                val end = System.currentTimeMillis() + 20_000
                while (System.currentTimeMillis() < end && !shown.containsAll(wanted)) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                    shown = activity.window.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList()
                }
                assertTrue("$shown", shown.containsAll(wanted))
                assertTrue("${activity.supportActionBar?.title}", activity.supportActionBar?.title == "Ivo Vrinling")
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
