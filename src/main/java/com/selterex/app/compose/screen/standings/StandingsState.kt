package com.selterex.app.compose.screen.standings

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.model.TopBarState
import kotlinx.collections.immutable.ImmutableList

/** Standings screen state; a non-null emptyStateMessage (string resource) is shown instead of the tabs. */
@Immutable
data class StandingsState(
    val tabs: ImmutableList<StandingsTab2>,
    val topBarState: TopBarState.Standings,
    val emptyStateMessage: Int?,
)
