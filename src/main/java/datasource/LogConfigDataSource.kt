package datasource

import com.selterex.domain.model.config.LogConfig
import kotlinx.coroutines.flow.Flow

/**
 * The stored logging configuration (implemented by LogConfigDataStore, read by LoggerConfigDataRepository).
 */
interface LogConfigDataSource {
    suspend fun logConfig(): Flow<LogConfig?>
    suspend fun saveDebugId(debugId: String)
}
