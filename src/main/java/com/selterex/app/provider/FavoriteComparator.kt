/*
 * Sorts favorite teams ahead of all others; two favorites or two non-favorites compare equal.
 */
package com.selterex.app.provider

import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites

class FavoriteComparator(private val teamFavorites: TeamFavorites) : Comparator<Team> {
    /**
     * Arguments are swapped because false sorts before true.
     */
    override fun compare(o1: Team, o2: Team): Int = compareValues(teamFavorites.isFavoriteTeam(o2), teamFavorites.isFavoriteTeam(o1))
}
