/*
 * Wraps another game comparator and, only when it reports a tie, puts incomplete games before
 * complete ones.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class CompleteComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = when (val result = comparator.compare(o1, o2)) {
        0 -> compareValues(o1.isComplete, o2.isComplete)
        else -> result
    }
}
