package com.selterex.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The visible text of the activity's Compose content, in layout order (pending layout is done first: under
 *  Robolectric nothing draws, and Compose lays out changes that keep its size only when it draws). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun Activity.screenText(): List<String> {
    val texts = mutableListOf<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        n.children.forEach(::node)
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/** Runs the main looper (and its clock) until [done] holds for the activity's screen text, or [timeoutMs] passes. */
fun Activity.settle(timeoutMs: Long = 20_000, done: (List<String>) -> Boolean = { false }): List<String> {
    val end = System.currentTimeMillis() + timeoutMs
    var last = emptyList<String>()
    var stableSince = System.currentTimeMillis()
    while (System.currentTimeMillis() < end) {
        // The main looper's clock moves with real time, so the app's delays (splash, refreshes) run as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
        val now = screenText()
        if (now != last) { last = now; stableSince = System.currentTimeMillis() }
        if (done(now) || (now.isNotEmpty() && System.currentTimeMillis() - stableSince > 3_000)) break
    }
    return last
}

/** Taps the last node showing [text] (the one drawn on top: drawers and sheets come after the content) through its
 *  nearest clickable node. */
fun Activity.click(text: String) {
    val found = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += n
        n.children.forEach(::node)
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    var n = found.lastOrNull() ?: error("no node shows \"$text\"")
    while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
    n.config[SemanticsActions.OnClick].action?.invoke()
}
