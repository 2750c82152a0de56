package com.selterex.app.compose.component.stats

import androidx.compose.foundation.ScrollState

/**
 * When maxValue is 0 the content has nothing to scroll, so the position equals both ends and both
 * edges hide.
 */
internal class FadeEdgeHideLambda(
    private val `$leftSide`: Boolean,
    private val `$horizontalScrollState`: ScrollState,
) : () -> Boolean {
    // The left edge hides at the start of the scroll range, the right edge at its end.
    override fun invoke(): Boolean =
        (`$leftSide` && `$horizontalScrollState`.value == 0) ||
                (!`$leftSide` && `$horizontalScrollState`.value == `$horizontalScrollState`.maxValue)
}
