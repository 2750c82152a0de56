package datasource

import com.selterex.domain.model.push.PushToken
import kotlinx.coroutines.flow.Flow

/**
 * The stored push token (implemented by PushTokenDataStore, read by PushTokenDataRepository).
 */
interface PushTokenDataSource {
    suspend fun pushToken(): Flow<PushToken?>
    suspend fun save(token: PushToken)
}
