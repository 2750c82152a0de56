package com.selterex.app.compose.screen.team.stats

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/** Team stats tab state; a non-null emptyTextRes (string resource) is shown instead of the sections. */
@Immutable
data class TeamStatsState(
    val sections: ImmutableList<TeamStatsSection>,
    val emptyTextRes: Int?,
)
