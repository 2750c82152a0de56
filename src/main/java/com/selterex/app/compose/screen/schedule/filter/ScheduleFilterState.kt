package com.selterex.app.compose.screen.schedule.filter

import androidx.compose.runtime.Immutable
import com.selterex.app.model.TeamName
import kotlinx.collections.immutable.ImmutableList

/**
 * The filter sheet's rows and whether team logos are shown (the Kotlin form of the Java
 * ScheduleFilterState with its FilterHeaderRow/FilterOptionRow/FilterTeamRow rows).
 */
@Immutable
data class ScheduleFilterState(
    val items: ImmutableList<Item>,
    val showingImages: Boolean,
) {
    /** Common type letting header, option and team rows share one list. */
    sealed interface Item

    /** A section label; it becomes a sticky header. */
    data class HeaderItem(val text: String) : Item

    /** A plain option (conference, division, favourites, polls, college division); [id] is its list key. */
    data class SkippedItem(
        val id: String,
        val text: String,
        val selected: Boolean,
        val onTap: () -> Unit,
    ) : Item

    /** A team row with its logo and favourite mark; [id] is its list key. */
    data class GameItem(
        val id: String,
        val name: TeamName,
        val selected: Boolean,
        val favorite: Boolean,
        val logoResourceId: Int?,
        val onTap: () -> Unit,
    ) : Item
}

/** True when the name is drawn on two lines (TeamNameText shows the secondary name on its own line). */
val TeamName.isMultiLine: Boolean get() = secondaryName != null
