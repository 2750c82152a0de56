package com.selterex.domain.request

import com.selterex.domain.model.alarm.AlarmKey

/**
 * Each type carries a one-letter key string.
 */
enum class NotificationItemType(val key: String) {
    Game("g"),
    Team("t");

    /** The key sent in [NotificationItem.type]. */
    fun code(): String = key
}

/** Game alarms are sent as [NotificationItemType.Game], team alarms as [NotificationItemType.Team]. */
val AlarmKey.notificationItemType: NotificationItemType
    get() = when (this) {
        is AlarmKey.GameAlarm -> NotificationItemType.Game
        is AlarmKey.TeamAlarm -> NotificationItemType.Team
    }
