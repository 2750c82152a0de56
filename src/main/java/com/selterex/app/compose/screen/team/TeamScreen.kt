/*
 * Builds the team screen from a view model and a banner ad. The first overload collects the view
 * model's UI state, passes its top bar state up to the caller, remembers the banner ad state and
 * attaches the lifecycle observer. It then hands the state to the second overload, which draws
 * only what it is given. That overload shows the tabs from the top bar state's tab items and pager
 * state, and adds the banner below them only when the banner is visible.
 */
package com.selterex.app.compose.screen.team

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ads.isBannerVisible
import com.selterex.app.compose.component.ad.Banner
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.tabs.TabsContent
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.model.TopBarState

@Composable
fun TeamScreen(
    viewModel: TeamViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()

    // This runs in the composable body, so the caller gets the current top bar state on every
    // recomposition, for example each time uiState emits.
    onTopBarStateChange(uiState.topBarState)

    val adState = rememberAdState(AdPlacement.Banner)

    viewModel.attachLifecycleObserver()

    TeamScreen(
        state = uiState,
        adState = adState
    )
}

@Composable
fun TeamScreen(state: TeamUiState, adState: AdState) {
    // The banner's visibility picks one of two layouts, so the tabs only shrink when a banner is
    // actually shown.
    if (adState.isBannerVisible) {
        // Tabs take the remaining height above the banner
        Column {
            TabsContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                list = state.topBarState.tabItems,
                pagerState = state.topBarState.pagerState,
            )

            Banner(adState = adState)
        }
    } else {
        // With no banner, the tabs fill the whole screen.
        TabsContent(
            modifier = Modifier
                .fillMaxSize(),
            list = state.topBarState.tabItems,
            pagerState = state.topBarState.pagerState,
        )
    }
}
