/*
 * A lazy-list item lambda that draws a horizontal divider in the theme's regular divider color,
 * read from LocalColors when composed.
 */
package com.selterex.app.compose.screen.statleaders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.selterex.app.compose.theme.LocalColors

internal val StatLeadersDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = LocalColors.current.divider)
}
