/*
 * Replays one ApparelIconTopBar call from its stored URL and tap callback.
 */
package com.selterex.app.compose.component.icon

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2

// Calls ApparelIconTopBar again when its recompose scope is invalidated.
internal class ApparelIconTopBarRecompose(
    private val apparelUrl: String,
    private val onApparelTap: () -> Unit,
    private val changedFlags: Int,
) : (j_2, Int) -> Unit {
    /**
     * The changed parameter is unused; stored changedFlags ORed with 1 goes through p_2.y.
     */
    override fun invoke(composer: j_2, changed: Int) =
        ApparelIconTopBar(apparelUrl, onApparelTap, composer, p_2.y(changedFlags or 1))
}
