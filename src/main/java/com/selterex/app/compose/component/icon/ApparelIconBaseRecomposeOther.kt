/*
 * Holds the arguments of one ApparelIconBase call so that the same call can be made again from its
 * fields.
 */
package com.selterex.app.compose.component.icon

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.n_2

// Calls ApparelIconBase again when its recompose scope is invalidated.
internal class ApparelIconBaseRecomposeOther(
    private val modifier: n_2,
    private val inTopBar: Boolean,
    private val apparelUrl: String,
    private val onApparelTap: () -> Unit,
    private val changedFlags: Int,
) : (j_2, Int) -> Unit {
    /**
     * The incoming changed value is unused; changedFlags or 1 turns, for example, 0 into 1 before
     * p_2.y.
     */
    override fun invoke(composer: j_2, changed: Int) =
        ApparelIconBase(modifier, inTopBar, apparelUrl, onApparelTap, composer, p_2.y(changedFlags or 1))
}
