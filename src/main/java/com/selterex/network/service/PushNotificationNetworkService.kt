/*
 * Sends the user's alarm settings to the push server. Each entry of the alarm map becomes a
 * NotificationItem, and the whole NotificationRequest is serialized to JSON. The JSON is wrapped
 * as a request body and posted for the given league. A null-safe chain reduces every outcome to
 * one Boolean, so a null at any step ends in false instead of throwing.
 */
package com.selterex.network.service

import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.request.NotificationItem
import com.selterex.domain.request.NotificationRequest
import com.selterex.domain.request.notificationItemType
import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import networkservices.PushNotificationService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PushNotificationNetworkService(
    private val apiService: ScoresApi,
    private val serializer: Serializer,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PushNotificationService {

    /**
     * Returns false if serialization yields null, the body is missing or success is false.
     */
    override suspend fun updateNotifications(
        pushToken: String?,
        leagueId: Int,
        debugId: String?,
        alarms: Map<AlarmKey, Alarm>,
    ): Boolean =
        withContext(dispatcher) {
            // The JSON is labelled text/plain with UTF-8, not application/json.
            serializer.toJson(
                NotificationRequest(
                    pushToken = pushToken,
                    debug = debugId,
                    alarms = alarms.map {
                        // The id and type code come from the key. gameStart is copied as it is,
                        // and each boolean flag becomes 1 when set and null otherwise.
                        NotificationItem(
                            id = it.key.notificationItemId,
                            type = it.key.notificationItemType.code(),
                            gameStart = it.value.gameStart,
                            score = if (it.value.score) 1 else null,
                            gameEnd = if (it.value.gameEnd) 1 else null,
                            periodEnd = if (it.value.periodEnd) 1 else null,
                            overtime = if (it.value.overtime) 1 else null,
                            closeGame = if (it.value.closeGame) 1 else null,
                            redZone = if (it.value.redZone) 1 else null,
                        )
                    },
                ),
                NotificationRequest::class.java,
            )?.toRequestBody("text/plain; charset=utf-8".toMediaType())?.run {
                // This runs only when serialization gave a string. Otherwise no request is sent
                // and the chain yields false.
                apiService.sendPush(leagueId, this)
            }?.body()?.success == true
        }
}
