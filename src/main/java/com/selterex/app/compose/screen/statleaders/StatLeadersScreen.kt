package com.selterex.app.compose.screen.statleaders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.component.tabs.SimpleTabLayout
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState

@Composable
fun StatLeadersScreen(
    viewModel: StatsLeadersViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
    sheetSelection: Int?,
) {
    LifecycleResumePauseEffect(viewModel)
    val state by viewModel.state.collectAsState()
    val adState = rememberAdState(AdPlacement.Banner)

    // This runs on every recomposition while an index is passed, so selectFilter must tolerate
    // being called repeatedly with the same index.
    sheetSelection?.let { viewModel.selectFilter(it) }
    // The top bar is pushed again on every recomposition, keeping it in step with the latest
    // state.
    onTopBarStateChange(state.topBarState)

    StatLeadersScreen(state, adState)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun StatLeadersScreen(state: StatLeadersScreenState, adState: AdState) {
    // An empty-text resource replaces the whole tab layout, including the ad banner.
    if (state.emptyState != null) {
        EmptyText(text = stringResource(state.emptyState))
        return
    }

    SimpleTabLayout(
        tabs = state.tabs,
        pagerState = rememberPagerState(),
        adState = adState,
    )
}
