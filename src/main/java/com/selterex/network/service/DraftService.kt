package com.selterex.network.service

import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.response.DraftResponse

/** The draft (`GET /req/draft`, `GET /req/draft/{id}`). Implemented by [DraftNetworkService]. */
interface DraftService {
    suspend fun draft(): DraftResponse?

    suspend fun draftPick(draftPickId: Int): DraftPick?
}
