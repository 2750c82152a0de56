package com.selterex.app.compose.screen.team.roster

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selterex.app.compose.component.table.TableRowDivider

// List item that draws a divider between roster table rows
internal val rosterDividerItem: @Composable LazyItemScope.() -> Unit = {
    TableRowDivider()
}
