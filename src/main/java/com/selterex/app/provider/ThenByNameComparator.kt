/*
 * Wraps a team comparator and breaks its ties by comparing the names that the given function
 * produces.
 */
package com.selterex.app.provider

import com.selterex.app.model.TeamName
import com.selterex.domain.model.team.Team

class ThenByNameComparator(
    private val comparator: Comparator<Team>,
    private val teamNameFunction: (Team) -> TeamName,
) : Comparator<Team> {
    override fun compare(o1: Team, o2: Team): Int {
        val result = comparator.compare(o1, o2)
        return if (result == 0) {
            // Ties fall back to a case-sensitive string comparison.
            compareValues(teamNameFunction(o1).formatName(false), teamNameFunction(o2).formatName(false))
        } else result
    }
}
