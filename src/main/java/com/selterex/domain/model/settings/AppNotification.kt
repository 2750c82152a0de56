package com.selterex.domain.model.settings

import com.selterex.domain.model.alarm.AlarmSave

/**
 * A change that the app publishes to its screens (NotificationPublisher). The first commit names this
 * root both AppNotification and Notification, and each change both ways: AppNotification.TeamFavorites
 * is TeamFavoritesNotification, and so on. [isForTeam] tells which of them concern a team.
 */
sealed interface AppNotification {
    typealias Alarms = AlarmNotification

    typealias Teams = TeamNotification

    /** Games changed; matches no team. */
    data object Games : AppNotification

    typealias Mode = ModeNotification

    typealias TeamFavorites = TeamFavoritesNotification

    typealias TimeZone = TimeZoneNotification

    /** The outcome of saving an alarm; matches no team. */
    data class AlarmSaved(val alarmSave: AlarmSave) : AppNotification
}

/** The name the first commit's notification classes give the root. */
typealias Notification = AppNotification
