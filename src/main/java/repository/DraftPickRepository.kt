/*
 * Streams one draft pick by id, each emission wrapped in a Result.
 */
package repository

import com.selterex.domain.model.draft.DraftPick
import kotlinx.coroutines.flow.Flow

interface DraftPickRepository {
    fun draftPick(draftPickId: Int): Flow<Result<DraftPick>>
}
