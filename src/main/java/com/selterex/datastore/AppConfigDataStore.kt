/*
 * Persists an AppConfig in a Preferences DataStore file named appConfig, with one key per field,
 * and exposes it as a Flow that emits again whenever the file changes. Writes go through
 * writeAppConfig inside a single edit transaction. Reads wrap the DataStore stream so that
 * AppConfigMapper rebuilds an AppConfig from each snapshot, using the keys declared here. The
 * companion helpers convert the two integer-list fields to and from string sets, because
 * Preferences has no list type.
 */
package com.selterex.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selterex.domain.model.config.AppConfig
import datasource.AppConfigDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AppConfigDataStore(
    private val context: Context
) : AppConfigDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The delegate creates the DataStore on first access. DataStore allows only one active
     * instance per file in a process, so two live instances of this class using the same file name
     * would conflict.
     */
    private val Context.dataStore by preferencesDataStore("appConfig")

    /**
     * Keys are internal so that AppConfigMapper can read them. The strings are the names stored on
     * disk, so renaming one leaves the old stored value unreachable.
     */
    internal val versionCodeKey = intPreferencesKey("versionCode")
    internal val showTeamNotificationKey = booleanPreferencesKey("showTeamNotification")
    internal val defaultMenuKey = stringPreferencesKey("defaultMenu")
    internal val appResetKey = stringPreferencesKey("appReset")
    internal val appUpdateSinceKey = stringPreferencesKey("appUpdateSince")
    internal val appInstalledDateKey = longPreferencesKey("appInstalledDate")
    internal val shownAlertsKey = stringSetPreferencesKey("shownAlerts")
    internal val draftFiltersKey = stringSetPreferencesKey("draftFilters")
    internal val showHiddenFeaturesKey = booleanPreferencesKey("showHiddenFeatures")
    internal val migrationKeysKey = stringSetPreferencesKey("migrationKeys")
    internal val oddsOkKey = booleanPreferencesKey("oddsOk")
    internal val appReviewShownKey = longPreferencesKey("appReviewShown")
    internal val gameListFilterConferencesKey = stringSetPreferencesKey("gameListFilterConferences")
    internal val availableNewsTeamIdsKey = stringSetPreferencesKey("availableNewsTeamIds")
    internal val showPlayerHeadshotsKey = booleanPreferencesKey("showPlayerHeadshots")
    internal val appUpgradeAvailableKey = booleanPreferencesKey("appUpgradeAvailable")
    internal val showReviewAppKey = booleanPreferencesKey("showReviewApp")
    internal val adRefreshSecondsKey = intPreferencesKey("adRefreshSeconds")
    internal val interstitialLastShownKey = longPreferencesKey("interstitialLastShown")
    internal val interstitialInitialShowKey = intPreferencesKey("interstitialInitialShow")
    internal val interstitialRepeatShowKey = intPreferencesKey("interstitialRepeatShow")
    internal val showNimbusVideoKey = intPreferencesKey("showNimbusVideo")
    internal val removeAdsPurchasedKey = booleanPreferencesKey("removeAdsPurchased")

    /**
     * withContext covers only building the Flow object; the preferences are read later, when a
     * caller collects it.
     */
    override suspend fun appConfig(): Flow<AppConfig?> = withContext(dispatcher) {
        context.readAppConfig()
    }

    override suspend fun saveAppConfig(appConfig: AppConfig?) = withContext(dispatcher) {
        context.writeAppConfig(appConfig)
    }

    // Each collection reads the stored preferences and maps them through AppConfigMapper.
    private fun Context.readAppConfig(): Flow<AppConfig?> = object : Flow<AppConfig?> {
        override suspend fun collect(collector: FlowCollector<AppConfig?>) {
            // The DataStore stream emits the current snapshot and then one more after each
            // completed edit, so this collection keeps running until the collector's coroutine is
            // cancelled.
            dataStore.data.collect(AppConfigMapper(collector, this@AppConfigDataStore))
        }
    }

    private suspend fun Context.writeAppConfig(appConfig: AppConfig?) {
        // A null appConfig opens an edit that changes nothing, so all stored values stay. For a
        // non-null config every field is either written or removed. Saving an AppConfig with only
        // versionCode = 5 set therefore leaves versionCode as the only one of these keys still
        // stored.
        dataStore.edit {
            if (appConfig != null) {
                it.setOrRemove(showHiddenFeaturesKey, appConfig.showHiddenFeatures)
                it.setOrRemove(versionCodeKey, appConfig.versionCode)
                it.setOrRemove(showTeamNotificationKey, appConfig.showTeamNotification)
                it.setOrRemove(defaultMenuKey, appConfig.defaultMenu)
                it.setOrRemove(appResetKey, appConfig.appReset)
                it.setOrRemove(appUpdateSinceKey, appConfig.appUpdateSince)
                it.setOrRemove(appInstalledDateKey, appConfig.appInstalledDate)
                it.setOrRemove(shownAlertsKey, appConfig.shownAlerts)
                it.setOrRemove(draftFiltersKey, appConfig.draftFilters)
                it.setOrRemove(migrationKeysKey, appConfig.migrationKeys)
                it.setOrRemove(oddsOkKey, appConfig.oddsOk)
                it.setOrRemove(appReviewShownKey, appConfig.appReviewShown)
                // List fields become string sets, so duplicates collapse: [3, 1, 3] is stored as
                // {"3", "1"}. An empty list is stored as an empty set rather than removed.
                it.setOrRemove(gameListFilterConferencesKey, toStringSet(appConfig.gameListFilterConferences))
                it.setOrRemove(availableNewsTeamIdsKey, toStringSet(appConfig.availableNewsTeamIds))
                it.setOrRemove(showPlayerHeadshotsKey, appConfig.showPlayerHeadshots)
                it.setOrRemove(appUpgradeAvailableKey, appConfig.appUpgradeAvailable)
                it.setOrRemove(showReviewAppKey, appConfig.showReviewApp)
                it.setOrRemove(adRefreshSecondsKey, appConfig.adRefreshSeconds)
                it.setOrRemove(interstitialLastShownKey, appConfig.interstitialLastShown)
                it.setOrRemove(interstitialInitialShowKey, appConfig.interstitialInitialShow)
                it.setOrRemove(interstitialRepeatShowKey, appConfig.interstitialRepeatShow)
                it.setOrRemove(showNimbusVideoKey, appConfig.showNimbusVideo)
                it.setOrRemove(removeAdsPurchasedKey, appConfig.removeAdsPurchased)
            }
        }
    }

    // Stores the value under the key, or clears the key when there is no value.
    private fun <T> MutablePreferences.setOrRemove(key: Preferences.Key<T>, value: T?) {
        // The shared type parameter T makes the value match the key's type at compile time.
        if (value != null) this[key] = value else remove(key)
    }

    companion object {
        fun toStringSet(list: List<Int>?): Set<String>? = list?.map { it.toString() }?.toSet()

        /**
         * Entries that do not parse as Int are dropped, so {"7", "x"} becomes [7]. A null set
         * gives null, and an empty set gives an empty list.
         */
        fun toIntList(set: Set<String>?): List<Int>? = set?.mapNotNull { it.toIntOrNull() }
    }

}
