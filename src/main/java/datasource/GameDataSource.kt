package datasource

import com.selterex.domain.model.config.Settings

/**
 * The stored user settings (implemented by SettingsDataStore, read by SettingsDataRepository).
 */
interface GameDataSource {
    suspend fun saveSettings(settings: Settings)
    suspend fun settings(): Settings
}
