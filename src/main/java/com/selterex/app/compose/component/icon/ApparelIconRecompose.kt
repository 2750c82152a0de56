/*
 * Replays one ApparelIcon call from its stored modifier, URL and tap callback.
 */
package com.selterex.app.compose.component.icon

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.n_2

// Calls ApparelIcon again when its recompose scope is invalidated.
internal class ApparelIconRecompose(
    private val modifier: n_2,
    private val apparelUrl: String,
    private val onApparelTap: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j_2, Int) -> Unit {
    /**
     * changedFlags gets bit 1 set before p_2.y, while defaultFlags is passed through unchanged.
     */
    override fun invoke(composer: j_2, changed: Int) =
        ApparelIcon(modifier, apparelUrl, onApparelTap, composer, p_2.y(changedFlags or 1), defaultFlags)
}
