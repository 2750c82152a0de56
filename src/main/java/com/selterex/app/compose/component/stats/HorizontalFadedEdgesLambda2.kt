/*
 * Holds the modifier, scroll state, content lambda and flag values of a HorizontalFadedEdges call,
 * and repeats that call when invoked with a Composer.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

internal class HorizontalFadedEdgesLambda2(
    private val `$modifier`: Modifier,
    private val `$horizontalScrollState`: ScrollState,
    private val `$content`: (Composer, Int) -> Unit,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // The incoming changedCode is dropped; `$$changed` or 1 feeds p_2.y, and `$content` is
        // handed on as is.
        HorizontalFadedEdges(
            `$modifier`,
            `$horizontalScrollState`,
            `$content`,
            composer,
            p_2.y(`$$changed` or 1),
            `$$default`,
        )
    }
}
