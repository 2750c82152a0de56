package com.selterex.app.compose.screen.statleaders

import androidx.compose.runtime.Composable
import com.selterex.app.compose.component.tabs.Tab

/** A tab's list: its items and whether team logos are shown. */
typealias StatLeadersTabContent = StatLeadersState

/** One pager tab of the stat leaders screen: its title and the list it shows. */
data class StatLeadersPagerTab(val label: String, val state: StatLeadersTabContent) : Tab {
    override val title: String
        get() = label

    @Composable
    override fun content() {
        StatLeadersTab(state)
    }
}
