/*
 * Sends device details to the server: send serializes the request to JSON, logs it at FINE level,
 * posts it through ScoresApi.sendDeviceInfo and returns whether the reply reports success.
 * sendDeviceInfo and the DeviceInfoService subclass add nothing and lead to the same path.
 */
package com.selterex.network.service

import com.selterex.data.serialization.Serializer
import com.selterex.domain.request.DeviceInfoRequest
import com.selterex.network.ScoresApi
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.logging.Level
import java.util.logging.Logger

open class DeviceInfoNetworkService(
    private val api: ScoresApi,
    private val serializer: Serializer
) {
    suspend fun send(deviceInfo: DeviceInfoRequest) : Boolean = coroutineScope {
        // A null JSON result ends the call with false before anything is logged or sent.
        val deviceInfoJson = serializer.toJson(deviceInfo, DeviceInfoRequest::class.java)
            ?: return@coroutineScope false

        Logger.getLogger(DeviceInfoNetworkService::class.java.simpleName)
            .log(Level.FINE, "DeviceInfoRequest: $deviceInfoJson")

        val requestBody = deviceInfoJson.toRequestBody("text/plain; charset=utf-8".toMediaType())
        val response = api.sendDeviceInfo(requestBody)
        // False unless a body arrived and its success field equals true.
        response.body()?.success == true
    }

    /** The same as [send]. */
    suspend fun sendDeviceInfo(deviceInfoRequest: DeviceInfoRequest): Boolean = send(deviceInfoRequest)
}

/**
 * The name the app's wiring and DeviceInfoProvider use (`new DeviceInfoService(scoresApi, serializer)`
 * from Java): a [DeviceInfoNetworkService].
 */
class DeviceInfoService(
    api: ScoresApi,
    serializer: Serializer,
) : DeviceInfoNetworkService(api, serializer)
