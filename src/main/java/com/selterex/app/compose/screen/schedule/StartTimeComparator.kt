/*
 * Breaks ties of a wrapped game comparator by comparing start values in ascending order.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class StartTimeComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = when (val result = comparator.compare(o1, o2)) {
        0 -> compareValues(o1.start, o2.start)
        else -> result
    }
}
