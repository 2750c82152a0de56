/*
 * Renders the stat-leaders details screen. The outer composable ties the view model to the
 * lifecycle, collects its UI state, reports the title to the top bar, and hands the state and a
 * banner ad state to the inner composable. That composable shows either an empty-state message or
 * the list with sticky headers, adding a banner below when the ad state calls for one.
 */
package com.selterex.app.compose.screen.statleaders.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ads.shouldShowBanner
import com.selterex.app.compose.component.ad.Banner
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.statleaders.StatLeadersList

@Composable
fun StatLeadersDetailsScreen(
    viewModel: StatLeadersDetailsViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)
    val state = viewModel.uiState.collectAsState().value
    val adState = rememberAdState(AdPlacement.Banner)
    // This runs on every recomposition, so the top bar title follows each new state.
    onTopBarStateChange(
        TopBarState.StatLeadersDetails(
            title = state.topBarTitle,
        )
    )
    StatLeadersDetailsScreen(
        state = state,
        adState = adState,
    )
}

@Composable
fun StatLeadersDetailsScreen(state: StatLeadersDetailState, adState: AdState) = when (state.emptyState) {
    // A null emptyState means there is content to list; any other value is a string resource id
    // for the empty message.
    null -> if (shouldShowBanner(adState)) {
        Column {
            // weight(1f) lets the list fill the space left above the banner.
            StatLeadersList(
                modifier = Modifier.weight(1f),
                items = state.items,
                showingImage = state.showingImage,
                stickyHeaders = true,
            )
            Banner(adState)
        }
    } else {
        StatLeadersList(
            modifier = Modifier.fillMaxSize(),
            items = state.items,
            showingImage = state.showingImage,
            stickyHeaders = true,
        )
    }

    else -> EmptyText(stringResource(state.emptyState))
}
