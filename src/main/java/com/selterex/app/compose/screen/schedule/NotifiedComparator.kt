/*
 * Breaks ties of a wrapped game comparator by whether the alarm repository holds an alarm
 * notification for each game.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game

internal class NotifiedComparator(
    private val comparator: Comparator<Game>,
    private val model: ScheduleViewModel,
) : Comparator<Game> {
    override fun compare(o1: Game, o2: Game) = when (val result = comparator.compare(o1, o2)) {
        // Arguments are swapped so games with alarms sort first.
        0 -> compareValues(model.alarmRepository.hasAlarmNotification(o2), model.alarmRepository.hasAlarmNotification(o1))
        else -> result
    }
}
