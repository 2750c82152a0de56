package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.selterex.app.compose.theme.LocalColors

// Themed divider shown as a lazy list item
internal val teamScheduleDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = LocalColors.current.divider)
}
