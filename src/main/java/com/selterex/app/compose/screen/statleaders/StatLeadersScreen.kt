/*
 * Renders the stat-leaders screen. The view-model overload hooks lifecycle events, collects state,
 * applies any pending sheet selection and reports the top bar state. It then hands off to the
 * stateless overload, which shows either an empty message or tabs sharing one banner ad state.
 * Each tab lays out its items through StatLeadersList.
 */
package com.selterex.app.compose.screen.statleaders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
import com.selterex.app.compose.screen.statleaders.components.StatLeaderBigHeader
import com.selterex.app.compose.screen.statleaders.components.StatLeaderFooter
import com.selterex.app.compose.screen.statleaders.components.StatLeaderHeader
import com.selterex.app.compose.screen.statleaders.components.StatLeaderRow

@Composable
fun StatLeadersScreen(
    viewModel: StatsLeadersViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
    sheetSelection: Int?,
) {
    LifecycleResumePauseEffect(viewModel)
    val state by viewModel.state.collectAsState()
    val adState = rememberAdState(AdPlacement.Banner)

    // This runs during composition, so a non-null selection is passed to selectFilter again on
    // every recomposition of this function.
    sheetSelection?.let { viewModel.selectFilter(it) }
    // The top bar state is pushed to the caller on every recomposition, so the caller always
    // receives the latest collected value.
    onTopBarStateChange(state.topBarState)

    StatLeadersScreen(state, adState)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun StatLeadersScreen(state: StatLeadersScreenState, adState: AdState) {
    // A non-null empty state wins over tabs, and the early return skips building the pager.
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

@Composable
fun StatLeadersTab(state: StatLeadersState) {
    // Tabs never pin their headers, because stickyHeaders is passed as false.
    StatLeadersList(
        modifier = Modifier,
        items = state.items,
        showingImage = state.showingImage,
        stickyHeaders = false,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StatLeadersList(modifier: Modifier = Modifier, items: List<StatLeadersState.Item>, showingImage: Boolean, stickyHeaders: Boolean) {
    LazyColumn(modifier = modifier) {
        items.forEachIndexed { index, item ->
            when (item) {
                is StatLeadersState.Item.BigHeader -> {
                    item { StatLeaderBigHeader(item) }
                }

                is StatLeadersState.Item.Header -> {
                    if (stickyHeaders) {
                        stickyHeader { StatLeaderHeader(item, showingImage) }
                    } else {
                        item { StatLeaderHeader(item, showingImage) }
                    }
                    // Every header gets a divider below it, whether or not it is sticky.
                    item { StatLeadersDivider() }
                }

                is StatLeadersState.Item.Row -> {
                    item { StatLeaderRow(item, showingImage) }
                    // The divider goes only between consecutive rows. For Row, Row, Footer, one
                    // divider sits between the two rows and none comes before the footer.
                    if (items.getOrNull(index + 1) is StatLeadersState.Item.Row) {
                        item { StatLeadersDivider() }
                    }
                }

                is StatLeadersState.Item.Footer -> {
                    item { StatLeaderFooter(item) }
                }
            }
        }
    }
}
