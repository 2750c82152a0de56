package com.selterex.domain.usecase

import com.selterex.domain.model.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.AppConfigRepository

/**
 * Wrapper around persisted application configuration
 */
class AppConfigProvider(
    appInfo: FilterCriteria,
    private val appConfigRepository: AppConfigRepository,
) {
    /**
     * With no replay, an event emitted while nobody collects is lost.
     */
    private val removeAdsEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    val removeAdsEventsFlow: SharedFlow<Unit> = removeAdsEvents.asSharedFlow()

    private val alertsMutex = Mutex()
    val appId = appInfo.buildTimestamp
    /**
     * Read once at construction, so later config changes do not show here.
     */
    val reviewAppShown = getConfig().appReviewShown

    /**
     * Nothing stored yet reads as an empty config.
     */
    fun getConfig(): AppConfig = appConfigRepository.getAppConfig() ?: AppConfig()

    val appInstalledDate: Long
        get() = getConfig().appInstalledDate ?: 0

    // The server's review-prompt flag; a missing value counts as false.
    val showAppReview: Boolean
        get() = getConfig().showReviewApp ?: false

    val lastAppReviewShown: Long?
        get() = getConfig().appReviewShown

    fun markAppReviewShown() = appConfigRepository.saveAppConfig(getConfig().copy(appReviewShown = System.currentTimeMillis()))

    // The server's upgrade flag; a missing value counts as no upgrade available.
    fun isAppUpdateEnabled(): Boolean = getConfig().appUpgradeAvailable ?: false

    val isRemoveAdsPurchased: Boolean
        get() = getConfig().removeAdsPurchased ?: false

    val isShowHiddenFeatures: Boolean
        get() = getConfig().showHiddenFeatures ?: false

    val showPlayerHeadshots: Boolean
        get() = getConfig().showPlayerHeadshots ?: true && isShowHiddenFeatures

    // The first argument of toTeamName: hidden features switch on the full team-name formatting.
    fun teamNameFormat(): Boolean = isShowHiddenFeatures

    // The schedule's favourite-teams banner (stored as showTeamNotification); shown until dismissed.
    fun showTeamBanner(): Boolean = getConfig().showTeamNotification ?: true

    fun setShowTeamBanner(show: Boolean) = appConfigRepository.saveAppConfig(getConfig().copy(showTeamNotification = show))

    suspend fun saveAppInstalledDate() = saveAppConfig(getConfig().copy(appInstalledDate = System.currentTimeMillis()))

    suspend fun saveAppConfig(appConfig: AppConfig) = appConfigRepository.saveAppConfig(appConfig)

    // The session id (the server time of the last app data) is the "since" date of the next request.
    suspend fun saveSessionState(sessionId: String) {
        saveAppConfig(getConfig().copy(appUpdateSince = sessionId))
    }

    // A null shown-set reads as empty.
    val alertsShown: Set<String>
        get() = getConfig().shownAlerts ?: emptySet()

    fun markAlertShown(alertId: String) {
        // The caller returns before the alert is saved.
        CoroutineScope(Dispatchers.IO).launch {
            alertsMutex.withLock {
                var newConfig = getConfig()
                val alertShown = newConfig.shownAlerts

                val alertSet = alertShown?.toMutableSet() ?: mutableSetOf()
                alertSet.add(alertId)
                newConfig = newConfig.copy(shownAlerts = alertSet)

                saveAppConfig(newConfig)
            }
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

    // Records the reset key of the loaded schedule (stored as appReset).
    suspend fun saveSelectedLanguage(languageCode: String) {
        saveAppConfig(
            getConfig().copy(appReset = languageCode),
        )
    }

    suspend fun addMigrationKey(migrationKey: String) {
        // A null set counts as empty, and re-adding an existing key changes nothing.
        val migrationKeys = getConfig().migrationKeys?.toMutableSet() ?: mutableSetOf()
        migrationKeys.add(migrationKey)
        saveAppConfig(getConfig().copy(migrationKeys = migrationKeys))
    }
}
