package repository

import com.selterex.domain.model.config.AppConfig

/**
 * The app's stored configuration (implemented by AppConfigDataRepository).
 */
interface AppConfigRepository {
    fun saveAppConfig(appConfig: AppConfig)
    fun getAppConfig(): AppConfig?
}
