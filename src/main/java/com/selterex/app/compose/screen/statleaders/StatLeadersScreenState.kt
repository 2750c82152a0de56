package com.selterex.app.compose.screen.statleaders

import com.selterex.app.compose.model.TopBarState
import kotlinx.collections.immutable.ImmutableList

/**
 * A set emptyState means an empty message is shown instead of tabs, and null means the tabs are
 * drawn.
 */
data class StatLeadersScreenState(
    val topBarState: TopBarState.StatLeaders,
    val emptyState: Int?,
    val tabs: ImmutableList<StatLeadersPagerTab>,
)
