/*
 * Streams the draft response, with failures carried as Result values.
 */
package repository

import com.selterex.domain.response.DraftResponse
import kotlinx.coroutines.flow.Flow

interface DraftRepository {
    fun draft(): Flow<Result<DraftResponse>>
}
