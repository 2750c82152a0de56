/*
 * Breaks ties of a wrapped comparator by pregame state; a null live value counts as not pregame,
 * and those games sort first.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class PregameComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = when (val result = comparator.compare(o1, o2)) {
        0 -> compareValues(o1.live?.isPregame == true, o2.live?.isPregame == true)
        else -> result
    }
}
