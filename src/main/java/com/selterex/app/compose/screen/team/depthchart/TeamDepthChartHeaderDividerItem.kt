/*
 * A lazy-list item lambda whose divider is 48 dp thick in the header background color, so it shows
 * as a solid header-colored band rather than a thin line.
 */
package com.selterex.app.compose.screen.team.depthchart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.theme.LocalColors

internal val TeamDepthChartHeaderDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        thickness = 48.dp,
        color = LocalColors.current.background.header,
    )
}
