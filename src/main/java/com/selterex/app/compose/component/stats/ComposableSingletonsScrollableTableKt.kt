package com.selterex.app.compose.component.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import com.selterex.app.compose.theme.LocalColors

/**
 * Holds one shared lambda; the divider color is read from LocalColors each time it composes.
 */
object ComposableSingletonsScrollableTableKt {
    // Lazy list item that draws a divider in the theme's divider color
    val block: @Composable LazyItemScope.() -> Unit = {
        Divider(color = LocalColors.current.divider)
    }
}
