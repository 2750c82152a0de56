package datasource

import com.selterex.domain.model.config.AppConfig
import kotlinx.coroutines.flow.Flow

/**
 * The stored app configuration (implemented by AppConfigDataStore, read by AppConfigDataRepository).
 */
interface AppConfigDataSource {
    suspend fun appConfig(): Flow<AppConfig?>
    suspend fun saveAppConfig(appConfig: AppConfig?)
}
