/*
 * Defines a composable lambda that draws a table row divider inside a lazy list item.
 */
package com.selterex.app.compose.screen.team.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selterex.app.compose.component.table.TableRowDivider

internal val TeamStatsTabItemLambda: @Composable LazyItemScope.() -> Unit = {
    TableRowDivider()
}
