package services

import com.selterex.domain.response.AppDataResponse

/**
 * App data (`GET /req/app`): league, teams, records and the games changed since a time.
 * Implemented by com.selterex.network.service.AppUpdateNetworkService; built with
 * com.selterex.network.service.AppDataService(scoresApi, appInfo).
 */
interface AppUpdateService {
    /**
     * [updatedSince] is the `dt` of the last answer (blank for everything); [retries] extra
     * attempts, at most five. Null when every attempt failed.
     */
    suspend fun appUpdate(
        updatedSince: String,
        isTablet: Boolean,
        retries: Int,
    ): AppDataResponse?
}
