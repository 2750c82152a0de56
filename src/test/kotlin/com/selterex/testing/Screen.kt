package com.selterex.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** The visible text of the activity's Compose content, in layout order. */
fun Activity.screenText(): List<String> {
    val texts = mutableListOf<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        n.children.forEach(::node)
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/** Runs the main looper until [done] holds for the activity's screen text, or [timeoutMs] passes. */
fun Activity.settle(timeoutMs: Long = 20_000, done: (List<String>) -> Boolean = { false }): List<String> {
    val end = System.currentTimeMillis() + timeoutMs
    var last = emptyList<String>()
    var stableSince = System.currentTimeMillis()
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
        val now = screenText()
        if (now != last) { last = now; stableSince = System.currentTimeMillis() }
        if (done(now) || (now.isNotEmpty() && System.currentTimeMillis() - stableSince > 3_000)) break
    }
    return last
}
