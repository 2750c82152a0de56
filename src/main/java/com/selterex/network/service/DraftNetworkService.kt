/*
 * Fetches the whole draft or a single draft pick from ScoresApi on the injected dispatcher, making
 * one attempt per call with no networkRetry.
 */
package com.selterex.network.service

import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.response.DraftResponse
import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DraftNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DraftService {
    override suspend fun draft(): DraftResponse? = withContext(dispatcher) {
        // Exceptions from the call reach the caller. Retrofit gives a null body for a
        // non-successful response, so null stands for both error codes and empty bodies.
        val response = apiService.fetchDraft()
        return@withContext response.body()
    }

    override suspend fun draftPick(draftPickId: Int): DraftPick? = withContext(dispatcher) {
        val response = apiService.fetchDraftPick(draftPickId)
        return@withContext response.body()
    }
}
