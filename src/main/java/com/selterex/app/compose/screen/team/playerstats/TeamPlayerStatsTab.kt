/*
 * Shows a team's player stats tab. It passes the view model to LifecycleResumePauseEffect, reads
 * the current UI state, and renders either an empty-state text resource or a ScrollableTable whose
 * sections and sizing values all come from that state.
 */
package com.selterex.app.compose.screen.team.playerstats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.ui.geometry.Offset

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.google.accompanist.pager.PagerState
import com.selterex.app.compose.component.stats.ScrollableTable
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect

@Composable
fun TeamPlayerStatsScreen(
    viewModel: TeamPlayerStatsViewModel = hiltViewModel(),
    pagerState: PagerState,
    onScroll: (Offset) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)
    // Reading value from collectAsState recomposes this screen whenever uiState emits a new state.
    val uiState = viewModel.uiState.collectAsState().value
    // A non-null emptyTextRes replaces the table. The run branch executes only when it is null,
    // because the let block returns Unit, not null.
    uiState.emptyTextRes?.let { res ->
        EmptyTextResource(resource = res)
    } ?: run {
        ScrollableTable(
            sections = uiState.scrollableTableState.sections,
            onScroll = onScroll,
            labelIconSize = uiState.scrollableTableState.labelIconSize,
            labelIconPadding = uiState.scrollableTableState.labelIconPadding,
            dataItemMinimumWidth = uiState.scrollableTableState.dataItemMinimumWidth,
            labelOrderNumberPadding = uiState.scrollableTableState.labelOrderNumberPadding,
        )
    }
}
