package repository

import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.game.Game

/**
 * Game and team alarms, kept in step with the push server (implemented by AlarmDataRepository).
 */
interface AlarmRepository {
    val alarms: Map<AlarmKey, Alarm>
    fun getAlarm(alarmKey: AlarmKey): Alarm?
    fun getDefaultAlarm(): Alarm?
    fun hasAlarmNotification(game: Game): Boolean
    suspend fun removeAllAlarms(): Boolean
    suspend fun save(key: AlarmKey, alarm: Alarm, forceSave: Boolean, alarmSave: AlarmSave)
}
