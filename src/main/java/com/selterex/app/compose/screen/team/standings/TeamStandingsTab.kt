package com.selterex.app.compose.screen.team.standings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.geometry.Offset
import com.selterex.app.compose.component.empty.EmptyText
import com.google.accompanist.pager.PagerState
import com.selterex.app.compose.component.stats.ScrollableTable
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import androidx.compose.ui.res.stringResource

/**
 * The default hiltViewModel() is scoped to the nearest ViewModelStoreOwner, so one instance survives
 * recomposition.
 */
@Composable
fun TeamStandingsScreen(model: TeamStandingsViewModel = hiltViewModel(), pagerState: PagerState, onScroll: (Offset) -> Unit) {
    LifecycleResumePauseEffect(model)

    // Each new UI state recomposes this tab; when emptyStateRes is null, the table is shown.
    val state by model.state.collectAsState()
    // An error message replaces the standings table when present
    state.emptyStateRes
        ?.also { EmptyText(stringResource(it)) }
        ?: ScrollableTable(
            sections = state.scrollableTableState.sections,
            onScroll = onScroll,
            labelIconSize = state.scrollableTableState.labelIconSize,
            labelIconPadding = state.scrollableTableState.labelIconPadding,
            dataItemMinimumWidth = state.scrollableTableState.dataItemMinimumWidth,
            labelOrderNumberPadding = state.scrollableTableState.labelOrderNumberPadding
        )
}
