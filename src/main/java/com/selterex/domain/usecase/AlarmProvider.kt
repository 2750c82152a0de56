package com.selterex.domain.usecase

import com.selterex.domain.model.alarm.AlarmKey
import repository.AlarmRepository

/**
 * Game and team alarms as the View screens read and save them (implemented by AlarmDataRepository).
 */
interface AlarmProvider : AlarmRepository {
    fun hasAlarm(alarmKey: AlarmKey): Boolean = alarms.containsKey(alarmKey)
}
