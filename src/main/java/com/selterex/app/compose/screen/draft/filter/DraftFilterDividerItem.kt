/*
 * Supplies a lazy-list item lambda that draws a horizontal divider in the theme's divider color,
 * read from LocalColors when composed.
 */
package com.selterex.app.compose.screen.draft.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.selterex.app.compose.theme.LocalColors

internal val DraftFilterDividerItem: @Composable LazyItemScope.() -> Unit = {
    val colors = LocalColors.current
    HorizontalDivider(color = colors.divider)
}
