/*
 * Builds an AppConfig from one Preferences snapshot by reading every key declared on
 * AppConfigDataStore, then forwards it to the downstream collector. It sits between the DataStore
 * stream and the Flow returned by AppConfigDataStore.appConfig, so each new snapshot produces one
 * AppConfig. Adding a config field means adding a key in AppConfigDataStore, a write in
 * writeAppConfig and a read here.
 */
package com.selterex.datastore

import androidx.datastore.preferences.core.Preferences
import com.selterex.domain.model.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

// Turns each preferences snapshot into an AppConfig and passes it downstream.
internal class AppConfigMapper(
    private val flow: FlowCollector<AppConfig?>,
    private val appConfigDataStore: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key reads as null, so an empty store still yields a non-null AppConfig whose
        // fields are all null. The two list fields go through toIntList to undo the string-set
        // encoding.
        val config = AppConfig(
            showHiddenFeatures = value[appConfigDataStore.showHiddenFeaturesKey],
            versionCode = value[appConfigDataStore.versionCodeKey],
            showTeamNotification = value[appConfigDataStore.showTeamNotificationKey],
            defaultMenu = value[appConfigDataStore.defaultMenuKey],
            appReset = value[appConfigDataStore.appResetKey],
            appUpdateSince = value[appConfigDataStore.appUpdateSinceKey],
            appInstalledDate = value[appConfigDataStore.appInstalledDateKey],
            shownAlerts = value[appConfigDataStore.shownAlertsKey],
            draftFilters = value[appConfigDataStore.draftFiltersKey],
            migrationKeys = value[appConfigDataStore.migrationKeysKey],
            oddsOk = value[appConfigDataStore.oddsOkKey],
            appReviewShown = value[appConfigDataStore.appReviewShownKey],
            gameListFilterConferences = AppConfigDataStore.toIntList(value[appConfigDataStore.gameListFilterConferencesKey]),
            availableNewsTeamIds = AppConfigDataStore.toIntList(value[appConfigDataStore.availableNewsTeamIdsKey]),
            showPlayerHeadshots = value[appConfigDataStore.showPlayerHeadshotsKey],
            appUpgradeAvailable = value[appConfigDataStore.appUpgradeAvailableKey],
            showReviewApp = value[appConfigDataStore.showReviewAppKey],
            adRefreshSeconds = value[appConfigDataStore.adRefreshSecondsKey],
            interstitialLastShown = value[appConfigDataStore.interstitialLastShownKey],
            interstitialInitialShow = value[appConfigDataStore.interstitialInitialShowKey],
            interstitialRepeatShow = value[appConfigDataStore.interstitialRepeatShowKey],
            showNimbusVideo = value[appConfigDataStore.showNimbusVideoKey],
            removeAdsPurchased = value[appConfigDataStore.removeAdsPurchasedKey]
        )
        // emit suspends until the downstream collector has handled this config, so the next
        // snapshot waits until then.
        flow.emit(config)
    }

}
