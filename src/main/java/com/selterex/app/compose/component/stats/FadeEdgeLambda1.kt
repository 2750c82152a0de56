/*
 * Re-invokes FadeEdge with the receiver, modifier, scroll state, side flag and default mask it
 * captured, so the same call can run again with whatever Composer it is given.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

internal class FadeEdgeLambda1(
    private val `$this_FadeEdge`: o_2,
    private val `$modifier`: Modifier,
    private val `$horizontalScrollState`: ScrollState,
    private val `$leftSide`: Boolean,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // The changedCode argument is not used; the captured `$$changed` gets its lowest bit set
        // before passing through p_2.y.
        FadeEdge(
            `$this_FadeEdge`, `$modifier`, `$horizontalScrollState`, `$leftSide`, composer,
            p_2.y(`$$changed` or 1), `$$default`
        )
    }
}
