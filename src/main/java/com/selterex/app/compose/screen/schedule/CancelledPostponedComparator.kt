/*
 * Orders games so that ones not cancelled or postponed come before those that are.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class CancelledPostponedComparator : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = compareValues(o1.isCancelledOrPostponed, o2.isCancelledOrPostponed)
}
