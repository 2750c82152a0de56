package com.selterex.domain.response

import com.squareup.moshi.JsonClass

/**
 * The answer to a notification (alert) update; "success" is required.
 */
@JsonClass(generateAdapter = true)
data class NotificationResponse(
    val success: Boolean,
)
