/*
 * Fetches app data changed since a given point from ScoresApi through networkRetry on the injected
 * dispatcher. Each call sends the tablet flag as 1 or 0, plus the device's model, brand,
 * manufacturer and SDK level.
 */
package com.selterex.network.service

import com.selterex.domain.response.AppDataResponse
import com.selterex.network.ScoresApi
import com.selterex.network.networkRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import services.AppUpdateService
import android.os.Build

internal class AppUpdateNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppUpdateService {
    /**
     * The caller picks the number of retries, but networkRetry caps the total at six attempts, so
     * a value of 8 still makes six calls.
     */
    override suspend fun appUpdate(
        updatedSince: String,
        isTablet: Boolean,
        retries: Int,
    ): AppDataResponse? = networkRetry(retries, dispatcher) {
        apiService.fetchAppData(
            since = updatedSince,
            tablet = if (isTablet) 1 else 0,
            // The device fields come from android.os.Build.
            model = Build.MODEL ?: "",
            brand = Build.BRAND ?: "",
            manufacturer = Build.MANUFACTURER ?: "",
            androidSDK = Build.VERSION.SDK_INT,
        )
    }
}
