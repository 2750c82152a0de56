package com.selterex.app.ui.activities

import androidx.test.core.app.ActivityScenario
import com.selterex.testing.StubServer
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheSchedule() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                println("TEXTS: " + activity.settle())
                fun walk(v: android.view.View) { if (v is androidx.compose.ui.platform.ViewRootForTest) { fun n(x: androidx.compose.ui.semantics.SemanticsNode, d: Int) { println(" ".repeat(d) + x.config.toString().take(200)); x.children.forEach { n(it, d + 1) } }; n(v.semanticsOwner.unmergedRootSemanticsNode, 0) }; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
                walk(activity.window.decorView)
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
