package com.selterex.domain.usecase

import com.selterex.domain.response.DraftResponse
import kotlinx.coroutines.flow.Flow

/**
 * The draft board (implemented by DraftDataRepository).
 */
interface DraftProvider {
    fun draft(): Flow<Result<DraftResponse>>
}
