/*
 * A lazy-list item lambda that draws a horizontal divider in the theme's stronger divider color,
 * giving heavier separation than the regular divider.
 */
package com.selterex.app.compose.screen.statleaders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.selterex.app.compose.theme.LocalColors

internal val StatLeadersStrongDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = LocalColors.current.dividerStrong)
}
