/*
 * Keeps the user's display and schedule settings in a preferences DataStore named "settings" and
 * converts them to and from the Settings model. Choice-type settings are stored as their key
 * string and read back through each type's fromKey. Booleans, alarm minutes, zone id and favorite
 * team ids are stored as they are. saveSettings and settings share the key fields below, so the
 * two directions always agree on names and types.
 */
package com.selterex.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.ScheduleTypeSetting
import com.selterex.domain.model.config.Settings
import com.selterex.domain.model.config.StatLeadersFilter
import datasource.GameDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SettingsDataStore(
    private val context: Context
) : GameDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val Context.dataStore by preferencesDataStore(name = "settings")

    /**
     * The string in each key is its name on disk; changing one makes the saved value read back as
     * null.
     */
    private val modeKey = stringPreferencesKey("mode")
    private val longTeamNamesKey = booleanPreferencesKey("longTeamNames")
    /**
     * TV, radio, weather and odds are strings holding a ChannelSetting key, not booleans.
     */
    private val showTvKey = stringPreferencesKey("showTV")
    private val showRadioKey = stringPreferencesKey("showRadio")
    private val showWeatherKey = stringPreferencesKey("showWeather")
    private val hideTodayScoresKey = booleanPreferencesKey("hideTodayScores")
    private val showLogosKey = booleanPreferencesKey("showLogos")
    private val keepScreenOnKey = booleanPreferencesKey("keepScreenOn")
    private val oddsKey = stringPreferencesKey("odds")
    private val teamScheduleTypeKey = stringPreferencesKey("teamScheduleType")
    private val alarmTimeKey = intPreferencesKey("alarmTime")
    /**
     * Unlike the other names, this one uses an underscore; the write and the read both go through
     * this one field.
     */
    private val timeZoneKey = stringPreferencesKey("time_zone")
    /**
     * Held as a Set<String>, so each team id appears at most once.
     */
    private val favoriteTeamIdsKey = stringSetPreferencesKey("favoriteTeamIds")
    private val statLeadersFilterKey = stringPreferencesKey("statLeadersFilter")
    private val lockPortraitKey = booleanPreferencesKey("lockPortrait")
    private val showHeadshotsKey = booleanPreferencesKey("showHeadshots")

    /**
     * Every field is written on each call, so a save replaces all stored settings at once; a null
     * field removes its key, so it reads back as null and the caller's default applies again.
     */
    override suspend fun saveSettings(settings: Settings) {
        // Like the read, the write runs on the IO dispatcher.
        withContext(dispatcher) {
            // All the writes below run in one edit, so a failure part way through commits none of
            // them.
            context.dataStore.edit { prefs ->
                prefs.setOrRemove(modeKey, settings.mode?.key)
                // The Settings property is showLongTeamNames but the disk name is "longTeamNames".
                prefs.setOrRemove(longTeamNamesKey, settings.showLongTeamNames)
                prefs.setOrRemove(showTvKey, settings.showTV?.key)
                prefs.setOrRemove(showRadioKey, settings.showRadio?.key)
                prefs.setOrRemove(showWeatherKey, settings.showWeather?.key)
                prefs.setOrRemove(hideTodayScoresKey, settings.hideTodayScores)
                prefs.setOrRemove(showLogosKey, settings.showLogos)
                prefs.setOrRemove(showHeadshotsKey, settings.showHeadshots)
                prefs.setOrRemove(keepScreenOnKey, settings.keepScreenOn)
                prefs.setOrRemove(lockPortraitKey, settings.lockPortrait)
                prefs.setOrRemove(oddsKey, settings.showOdds?.key)
                prefs.setOrRemove(teamScheduleTypeKey, settings.teamScheduleType?.key)
                // A null zone (automatic, the device zone) is stored as no zone.
                prefs.setOrRemove(timeZoneKey, settings.timeZoneId)
                // An alarm of 0 minutes is stored as 0, because only null clears the key.
                prefs.setOrRemove(alarmTimeKey, settings.alarmTimeMinutes)
                prefs.setOrRemove(favoriteTeamIdsKey, settings.teamFavoriteIds)
                prefs.setOrRemove(statLeadersFilterKey, settings.statLeadersFilter?.key)
            }
        }
    }

    // Stores the value under the key, or clears the key when there is no value.
    private fun <T> MutablePreferences.setOrRemove(key: Preferences.Key<T>, value: T?) {
        // The key's type parameter ties the value type to the key, so an Int cannot be written
        // under a string key.
        if (value != null) this[key] = value else remove(key)
    }

    /**
     * Absent keys come back as null, and each fromKey receives null; callers apply the defaults.
     */
    override suspend fun settings(): Settings = withContext(dispatcher) {
        // first() takes the current snapshot and stops collecting, so this returns once instead of
        // following later changes.
        context.dataStore.data.map { prefs ->
            Settings(
                mode = ModeSetting.fromKey(prefs[modeKey]),
                showLongTeamNames = prefs[longTeamNamesKey],
                showTV = ChannelSetting.fromKey(prefs[showTvKey]),
                showRadio = ChannelSetting.fromKey(prefs[showRadioKey]),
                showWeather = ChannelSetting.fromKey(prefs[showWeatherKey]),
                hideTodayScores = prefs[hideTodayScoresKey],
                showLogos = prefs[showLogosKey],
                showHeadshots = prefs[showHeadshotsKey],
                keepScreenOn = prefs[keepScreenOnKey],
                lockPortrait = prefs[lockPortraitKey],
                showOdds = ChannelSetting.fromKey(prefs[oddsKey]),
                teamScheduleType = ScheduleTypeSetting.fromKey(prefs[teamScheduleTypeKey]),
                alarmTimeMinutes = prefs[alarmTimeKey],
                timeZoneId = prefs[timeZoneKey],
                teamFavoriteIds = prefs[favoriteTeamIdsKey],
                statLeadersFilter = StatLeadersFilter.fromKey(prefs[statLeadersFilterKey])
            )
        }.first()
    }
}
