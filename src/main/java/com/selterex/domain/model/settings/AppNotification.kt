package com.selterex.domain.model.settings

import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.config.ModeSetting

/**
 * A change that the app publishes to its screens (NotificationPublisher). [isForTeam] tells which
 * of them concern a team.
 */
sealed interface AppNotification {
    /** Matches a team when the set holds the team's alarm key. */
    data class Alarms(val changedAlarmIds: Set<AlarmKey>) : AppNotification

    /** Matches a team when changedTeamIds contains the team's id. */
    data class Teams(val changedTeamIds: List<Int>) : AppNotification

    /** Games changed; matches no team. */
    data object Games : AppNotification

    /** Matches no team. */
    data class Mode(val mode: ModeSetting) : AppNotification

    /** Matches every team without reading allFavoriteIds. */
    data class TeamFavorites(val allFavoriteIds: Set<Int>) : AppNotification

    /** Matches no team; timeZoneId may be null. */
    data class TimeZone(val timeZoneId: String?) : AppNotification

    /** The outcome of saving an alarm; matches no team. */
    data class AlarmSaved(val alarmSave: AlarmSave) : AppNotification
}
