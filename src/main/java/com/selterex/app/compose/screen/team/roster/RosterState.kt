package com.selterex.app.compose.screen.team.roster

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/** Immutable roster tab state. A non-null messageId (string resource) replaces the list. */
@Immutable
data class RosterState(
    val messageId: Int?,
    val rows: ImmutableList<RosterRowItem>,
    val showHeadshots: Boolean,
)
