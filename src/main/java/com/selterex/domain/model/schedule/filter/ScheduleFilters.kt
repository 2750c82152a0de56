/*
 * Holds one schedule filter selection: sets of conference, division and team ids, a set of college
 * divisions, and flags for favorites and polls.
 */
package com.selterex.domain.model.schedule.filter

import com.selterex.domain.model.league.CollegeDivision

data class ScheduleFilters(
    val conferences: Set<Int>,
    val divisions: Set<Int>,
    val teams: Set<Int>,
    val teamFavorites: Boolean,
    val polls: Boolean,
    val collegeDivisions: Set<CollegeDivision>,
) {
    companion object {
        /**
         * Every set is empty and both flags are false, so isEmpty() returns true for it.
         */
        val Empty = ScheduleFilters(
            conferences = emptySet(),
            divisions = emptySet(),
            teams = emptySet(),
            teamFavorites = false,
            polls = false,
            collegeDivisions = emptySet(),
        )
    }
}
