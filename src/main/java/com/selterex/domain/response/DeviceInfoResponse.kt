package com.selterex.domain.response

import com.squareup.moshi.JsonClass

/**
 * The answer to a device-info registration; "success" is required.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoResponse(
    val success: Boolean,
)
