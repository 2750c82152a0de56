package repository

import com.selterex.domain.model.push.PushToken
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's push token (implemented by PushTokenDataRepository).
 */
interface PushTokenRepository {
    val token: StateFlow<PushToken?>
    suspend fun fetchToken()
    suspend fun saveToken(token: String)
}
