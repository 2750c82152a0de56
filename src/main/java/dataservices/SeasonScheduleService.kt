package dataservices

import com.selterex.domain.model.schedule.SeasonSchedule

/**
 * The whole season (`GET /_season`). Implemented by
 * com.selterex.network.service.SeasonScheduleNetworkService; built with
 * com.selterex.network.service.ScheduleApi(scoresApi).
 */
interface SeasonScheduleService {
    /** A null [season] asks for the current one. Null when the response was unsuccessful. */
    suspend fun getSeasonSchedule(season: String?): SeasonSchedule?
}
