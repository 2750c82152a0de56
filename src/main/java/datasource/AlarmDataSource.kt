package datasource

import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey

/**
 * Stored game and team alarms, keyed by [AlarmKey].
 */
interface AlarmDataSource {
    suspend fun alarms(): Map<AlarmKey, Alarm>
    suspend fun save(alarms: Map<AlarmKey, Alarm>)
    suspend fun remove(alarmKey: AlarmKey): Int
    suspend fun remove(alarmKeys: Set<AlarmKey>)
    suspend fun removeAll(): Int
}
