/*
 * A lazy-list item lambda that draws the shared table row divider between depth chart rows.
 */
package com.selterex.app.compose.screen.team.depthchart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selterex.app.compose.component.table.TableRowDivider

internal val TeamDepthChartRowDividerItem: @Composable LazyItemScope.() -> Unit = {
    TableRowDivider()
}
