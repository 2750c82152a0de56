/*
 * Notification carrying the set of alarm keys whose alarms changed.
 */
package com.selterex.domain.model.settings

import com.selterex.domain.model.alarm.AlarmKey

data class AlarmNotification(val changedAlarmIds: Set<AlarmKey>) : Notification
