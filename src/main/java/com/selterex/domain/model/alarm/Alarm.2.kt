package com.selterex.domain.model.alarm

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team

val Game.alarmKey: AlarmKey get() = AlarmKey.GameAlarm(id)
val Team.alarmKey: AlarmKey get() = AlarmKey.TeamAlarm(id)

val Alarm.hasGameStartNotification get() = gameStart != null

/**
 * True when at least one alert is on; gameStart counts whenever it is non-null.
 */
val Alarm.hasAnyNotification: Boolean get() =
    periodEnd ||
    gameEnd   ||
    score ||
    hasGameStartNotification ||
    overtime  ||
    leadChange ||
    closeGame ||
    redZone ||
    penalty ||
    periodStart
