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

/** The view and every view under it, depth first; lazy, so a caller may lay a view out before its children are read. */
fun View.descendants(): Sequence<View> = sequence {
    val view = this@descendants
    yield(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(view.getChildAt(i).descendants())
}

/** Every semantics node of the activity's Compose views, depth first; with [layout], each Compose view does its
 *  pending layout first. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun Activity.semanticsNodes(layout: Boolean = false): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) { nodes += n; n.children.forEach(::node) }
    for (v in window.decorView.descendants()) if (v is ViewRootForTest) {
        if (layout) v.measureAndLayoutForTest()
        node(v.semanticsOwner.unmergedRootSemanticsNode)
    }
    return nodes
}

/** The visible text of the activity's Compose content, in layout order (pending layout is done first: under
 *  Robolectric nothing draws, and Compose lays out changes that keep its size only when it draws). */
fun Activity.screenText(): List<String> =
    semanticsNodes(layout = true).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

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

/** Taps the last node showing [text] or described so (an icon; the one drawn on top: drawers and sheets come after
 *  the content) through its nearest clickable node. */
fun Activity.click(text: String) {
    var n = semanticsNodes().lastOrNull { s -> s.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        s.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        ?: error("no node shows \"$text\"")
    while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
    n.config[SemanticsActions.OnClick].action?.invoke()
}

/** The text of every shown TextView of the activity's views, a line break read as a space. */
fun Activity.texts(): List<String> =
    window.decorView.descendants().filter { it is android.widget.TextView && it.isShown }
        .map { (it as android.widget.TextView).text.toString().replace('\n', ' ') }.toList()

/** Runs the main looper (and its clock) until [done] holds, or 20 s pass. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}
