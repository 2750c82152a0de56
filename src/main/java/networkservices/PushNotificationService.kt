package networkservices

import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey

/**
 * Sends the device's alarms to the push server (`POST /req/push`). Implemented by
 * com.selterex.network.service.PushNotificationNetworkService; built with
 * com.selterex.network.service.AlarmService(scoresApi, serializer).
 */
interface PushNotificationService {
    /** True only when the server answered with success. Network exceptions reach the caller. */
    suspend fun updateNotifications(
        pushToken: String?,
        leagueId: Int,
        debugId: String?,
        alarms: Map<AlarmKey, Alarm>,
    ): Boolean
}
