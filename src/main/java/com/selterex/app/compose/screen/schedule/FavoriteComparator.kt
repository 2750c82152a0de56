/*
 * Breaks ties of a wrapped game comparator using the view model's team favorites.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class FavoriteComparator(
    private val comparator: Comparator<Game>,
    private val model: ScheduleViewModel,
) : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = when (val result = comparator.compare(o1, o2)) {
        // Arguments are swapped so favorite games sort before non-favorites.
        0 -> compareValues(model.teamFavorites.isFavoriteGame(o2), model.teamFavorites.isFavoriteGame(o1))
        else -> result
    }
}
