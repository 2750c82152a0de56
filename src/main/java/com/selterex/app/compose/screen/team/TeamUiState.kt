package com.selterex.app.compose.screen.team

import com.selterex.app.compose.model.TopBarState

/**
 * State of the team screen: the team top bar (tabs and pager included) and a debug label.
 */
data class TeamUiState(
    val topBarState: TopBarState.Team,
    val debugText: String,
)
