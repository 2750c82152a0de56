/*
 * Shows the standings as tabs, or an empty-state message instead. The stateful overload attaches
 * the view model's lifecycle effect, collects its uiState and reports the top bar state. It then
 * hands the state and a banner ad state to the stateless overload. StandingsTab draws a single
 * tab's table.
 */
package com.selterex.app.compose.screen.standings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.component.stats.ScrollableTable
import com.selterex.app.compose.component.tabs.SimpleTabLayout
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState

@Composable
fun StandingsScreen(
    viewModel: StandingsViewModel,
    onTopBarStateChange: (TopBarState) -> Unit
) {
    LifecycleResumePauseEffect(viewModel)
    val state: StandingsState = viewModel.uiState.collectAsState().value

    // This runs on every recomposition, so the caller gets the top bar of each new state.
    onTopBarStateChange(state.topBarState)
    StandingsScreen(
        state = state,
        adState = rememberAdState(AdPlacement.Banner)
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun StandingsScreen(
    state: StandingsState,
    adState: AdState
) {
    // A non-null message id returns early, so the tabs and pager are not composed.
    state.emptyStateMessage?.let {
        EmptyText(stringResource(it))
        return
    }

    // The pager starts on the first tab, and rememberPagerState keeps the current page across
    // recompositions.
    SimpleTabLayout(
        tabs = state.tabs,
        pagerState = rememberPagerState(initialPage = 0),
        adState = adState
    )
}

@Composable
fun StandingsTab(tab: StandingsTab2) {
    // Passes the tab's sections and layout sizes straight to the table without change.
    ScrollableTable(
        sections = tab.state.sections,
        labelIconSize = tab.state.labelIconSize,
        labelIconPadding = tab.state.labelIconPadding,
        dataItemMinimumWidth = tab.state.dataItemMinimumWidth,
        labelOrderNumberPadding = tab.state.labelOrderNumberPadding
    )
}
