/*
 * Loads the injury report for one schedule week through networkRetry.
 */
package com.selterex.network.service

import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.response.InjuryResponse
import com.selterex.network.ScoresApi
import com.selterex.network.networkRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class InjuryNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InjuryService {
    /**
     * The API takes the week's number and its game type key. Two retries give three attempts, with
     * delays of 1000 and 2000 ms between them.
     */
    override suspend fun injuries(week: ScheduleWeek): InjuryResponse? = networkRetry(2, dispatcher) {
        apiService.fetchInjuries(week.number, week.gameType.key)
    }
}
