package com.selterex.app.compose.screen.statleaders.details

import com.selterex.app.compose.screen.statleaders.StatLeadersState
import kotlinx.collections.immutable.ImmutableList

/**
 * Screen state for stat leaders details. emptyState null means the list is shown; otherwise it is
 * a string resource id for the empty message.
 */
data class StatLeadersDetailState(
    val topBarTitle: String,
    val items: ImmutableList<StatLeadersState.Item>,
    val showingImage: Boolean,
    val emptyState: Int?,
    val debugText: String,
)
