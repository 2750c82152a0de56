package com.selterex.domain.usecase

import com.selterex.data.repository.AppConfigDataRepository
import com.selterex.domain.model.config.AppConfig
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.AppConfigRepository

/**
 * Wrapper around persisted application configuration
 */
class AppConfigProvider(
    appInfo: AppInfoProvider,
    private val appConfigRepository: AppConfigRepository,
) {
    /**
     * With no replay, an event emitted while nobody collects is lost.
     */
    private val removeAdsEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    val removeAdsEventsFlow: SharedFlow<Unit> = removeAdsEvents.asSharedFlow()
    val appId = appInfo.buildTimestamp
    /**
     * Read once at construction, so later config changes do not show here.
     */
    val reviewAppShown = getConfig().reviewAppShown

    /**
     * Requires the repository to be an AppConfigDataRepository; any other implementation throws
     * ClassCastException.
     */
    fun getConfig(): AppConfig = (appConfigRepository as AppConfigDataRepository).appConfig

    val appInstalledDate: Long
        get() = getConfig().appInstalledDate ?: 0

    val removeAdsPurchased: Boolean
        get() = getConfig().removeAdsPurchased ?: false

    val showHiddenFeatures: Boolean
        get() = getConfig().showHiddenFeatures ?: false

    val showPlayerHeadshots: Boolean
        get() = getConfig().showPlayerHeadshots ?: true && showHiddenFeatures

    suspend fun saveAppInstalledDate() = saveAppConfig(getConfig().copy(appInstalledDate = System.currentTimeMillis()))

    suspend fun saveAppConfig(appConfig: AppConfig) = (appConfigRepository as AppConfigDataRepository).update(appConfig)

    suspend fun saveSessionState(
        sessionId: String,
        sessionTime: Instant?,
    ) {
        var changes = getConfig().copy(sessionId = sessionId)
        // A null sessionTime keeps the stored time, while sessionId is always replaced.
        if (sessionTime != null) changes = changes.copy(sessionTime = sessionTime)
        saveAppConfig(changes)
    }

    fun addAlertShown(alertId: String) {
        // The caller returns before the alert is saved.
        CoroutineScope(Dispatchers.IO).launch {
            var newConfig = getConfig()
            val alertShown = getConfig().alertsShown

            val alertSet = alertShown?.toMutableSet() ?: mutableSetOf()
            alertSet.add(alertId)
            newConfig = newConfig.copy(alertsShown = alertSet)

            saveAppConfig(newConfig)
        }
    }

    /**
     * The config is saved either way, but the event is emitted only when the value actually
     * changed.
     */
    suspend fun saveRemoveAdsPurchased(purchased: Boolean) {
        getConfig()
            .let { it.removeAdsPurchased != purchased }
            .also { onChange -> saveAppConfig(getConfig().copy(removeAdsPurchased = purchased)) }
            .takeIf { onChange -> onChange }
            ?.also { removeAdsEvents.emit(Unit) }
    }

    suspend fun saveSelectedLanguage(languageCode: String) {
        saveAppConfig(
            getConfig().copy(selectedLanguage = languageCode),
        )
    }

    suspend fun addMigrationKey(migrationKey: String) {
        // A null set counts as empty, and re-adding an existing key changes nothing.
        val migrationKeys = getConfig().migrationKeys?.toMutableSet() ?: mutableSetOf()
        migrationKeys.add(migrationKey)
        saveAppConfig(getConfig().copy(migrationKeys = migrationKeys))
    }
}
