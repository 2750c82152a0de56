package com.selterex.app.compose.screen.draft.filter

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterState
import kotlinx.collections.immutable.ImmutableList

/**
 * The draft filter sheet's team rows (the schedule filter sheet's row model) and whether team
 * logos are shown (the Kotlin form of DraftFilterState.java).
 */
@Immutable
data class DraftFilterState(
    val items: ImmutableList<ScheduleFilterState.Item>,
    val showTeamLogos: Boolean,
)
