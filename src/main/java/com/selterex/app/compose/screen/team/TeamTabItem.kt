package com.selterex.app.compose.screen.team

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.selterex.app.compose.component.tabs.Tab

/** A team tab entry whose label is also its displayed title; [page] draws the tab's screen. */
@Immutable
data class TeamTabItem(
    val label: String,
    val teamTab: TeamTab,
    val page: @Composable () -> Unit,
) : Tab {
    override val title: String get() = label

    @Composable
    override fun content() = page()
}
