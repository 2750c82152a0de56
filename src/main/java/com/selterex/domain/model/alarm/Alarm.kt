/*
 * Holds notification switches for game events plus an optional gameStart value. Extensions derive
 * alarm keys from games and teams and test whether any switch is set.
 */
package com.selterex.domain.model.alarm

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alarm(
    val gameStart: Int? = null,
    val score: Boolean = false,
    val gameEnd: Boolean = false,
    val periodEnd: Boolean = false,
    val periodStart: Boolean = false,
    val overtime: Boolean = false,
    val closeGame: Boolean = false,
    val leadChange: Boolean = false,
    val redZone: Boolean = false,
    val penalty: Boolean = false,
)

val Game.alarmKey: AlarmKey get() = AlarmKey.GameAlarm(id)
val Team.alarmKey: AlarmKey get() = AlarmKey.TeamAlarm(id)

/**
 * gameStart counts as on whenever it is non-null, including 0.
 */
val Alarm.hasGameStartNotification get() = gameStart != null

/**
 * True when any Boolean flag is set or gameStart is non-null. A default Alarm() gives false.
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
