package com.selterex.domain.usecase

import com.selterex.domain.model.draft.DraftPick
import kotlinx.coroutines.flow.Flow

/**
 * One draft pick (implemented by DraftDataRepository).
 */
interface DraftPickProvider {
    fun draftPick(draftPickId: Int): Flow<Result<DraftPick>>
}
