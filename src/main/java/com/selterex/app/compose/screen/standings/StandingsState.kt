package com.selterex.app.compose.screen.standings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.selterex.app.compose.component.stats.ScrollableTableState
import com.selterex.app.compose.component.tabs.Tab
import com.selterex.app.compose.model.TopBarState
import kotlinx.collections.immutable.ImmutableList

/** Standings screen state; a non-null emptyStateMessage (string resource) is shown instead of the tabs. */
@Immutable
data class StandingsState(
    val tabs: ImmutableList<StandingsTab2>,
    val topBarState: TopBarState.Standings,
    val emptyStateMessage: Int?,
)

/** One tab of the standings screen with an optional legend and its table state; the tab title is the label. */
@Immutable
data class StandingsTab2(
    val label: String,
    val legend: String?,
    val state: ScrollableTableState,
) : Tab {
    override val title: String get() = label

    @Composable
    override fun content() = StandingsTab(this)
}
