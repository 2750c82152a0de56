/*
 * Same call as FadeEdgeLambda1: it stores the FadeEdge arguments and replays them against the
 * Composer it is invoked with.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

internal class FadeEdgeLambda2(
    private val `$this_FadeEdge`: o_2,
    private val `$modifier`: Modifier,
    private val `$horizontalScrollState`: ScrollState,
    private val `$leftSide`: Boolean,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // Flags come only from the captured `$$changed` with 1 ORed in and passed through p_2.y;
        // `$$default` goes through unchanged.
        FadeEdge(
            `$this_FadeEdge`, `$modifier`, `$horizontalScrollState`, `$leftSide`, composer,
            p_2.y(`$$changed` or 1), `$$default`
        )
    }
}
