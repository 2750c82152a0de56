package com.selterex.domain.request

/**
 * The body of `POST /req/push`: the device's push token, its debug id and every alarm it holds.
 * Written as JSON by the project's Serializer (Moshi, reflective Kotlin adapter); null values are
 * left out of the JSON.
 */
data class NotificationRequest(
    val pushToken: String?,
    val debug: String?,
    val alarms: List<NotificationItem>,
)

/**
 * One alarm of a [NotificationRequest]: a game or team id, its [NotificationItemType] key in [type],
 * the minutes before the start to notify ([gameStart]) and one flag per event, sent as 1 when on
 * and left out (null) when off.
 */
data class NotificationItem(
    val id: Int,
    val type: String,
    val gameStart: Int? = null,
    val score: Int? = null,
    val gameEnd: Int? = null,
    val periodEnd: Int? = null,
    val overtime: Int? = null,
    val closeGame: Int? = null,
    val redZone: Int? = null,
)
