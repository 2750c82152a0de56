package com.selterex.network.service

import logging.AdLogger
import com.selterex.data.serialization.Serializer
import com.selterex.domain.request.DeviceInfoRequest
import com.selterex.network.ScoresApi
import kotlinx.coroutines.coroutineScope
import config.CacheConfigOptions
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceInfoNetworkService(
    private val api: ScoresApi,
    private val serializer: Serializer
) {
    /**
     * Returns false when serialization yields null, when the body is missing, or when the body
     * does not report success. Network exceptions reach the caller.
     */
    suspend fun send(deviceInfo: DeviceInfoRequest) : Boolean = coroutineScope {
        val deviceInfoJson = serializer.toJson(deviceInfo, DeviceInfoRequest::class.java)
            ?: return@coroutineScope false

        // The full request JSON is logged.
        AdLogger.log(this, "DeviceInfoRequest: $deviceInfoJson")

        val requestBody = deviceInfoJson.toRequestBody(CacheConfigOptions.mediaType("text/plain; charset=utf-8"))
        val response = api.sendDeviceInfo(requestBody)
        response.body()?.success == true
    }
}
