package com.selterex.datastore

import android.content.Context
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
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SettingsDataStore(
    private val context: Context
) : GameDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The file name and every key string below are the stored names; changing one makes the old
     * value read as missing.
     */
    private val Context.dataStore by preferencesDataStore(name = "settings")

    private val modeKey = stringPreferencesKey("mode")
    private val longTeamNamesKey = booleanPreferencesKey("longTeamNames")
    private val showTvKey = stringPreferencesKey("showTV")
    private val showRadioKey = stringPreferencesKey("showRadio")
    private val showWeatherKey = stringPreferencesKey("showWeather")
    private val hideTodayScoresKey = booleanPreferencesKey("hideTodayScores")
    private val showLogosKey = booleanPreferencesKey("showLogos")
    private val keepScreenOnKey = booleanPreferencesKey("keepScreenOn")
    private val oddsKey = stringPreferencesKey("odds")
    private val teamScheduleTypeKey = stringPreferencesKey("teamScheduleType")
    private val alarmTimeKey = intPreferencesKey("alarmTime")
    private val timeZoneKey = stringPreferencesKey("time_zone")
    private val favoriteTeamIdsKey = stringSetPreferencesKey("favoriteTeamIds")
    private val statLeadersFilterKey = stringPreferencesKey("statLeadersFilter")
    private val lockPortraitKey = booleanPreferencesKey("lockPortrait")
    private val showHeadshotsKey = booleanPreferencesKey("showHeadshots")

    /**
     * Every field is written on each call, so a save replaces all stored settings at once.
     */
    override suspend fun saveSettings(settings: Settings) = withContext(dispatcher) {
        context.dataStore.edit { prefs ->
            prefs[modeKey] = settings.mode?.key
            prefs[longTeamNamesKey] = settings.isLongTeamNames
            // Null channel settings are stored as OFF rather than left absent.
            prefs[showTvKey] = settings.showTV?.key ?: ChannelSetting.OFF.key
            prefs[showRadioKey] = settings.showRadio?.key ?: ChannelSetting.OFF.key
            prefs[showWeatherKey] = settings.showWeather?.key ?: ChannelSetting.OFF.key
            prefs[hideTodayScoresKey] = settings.hideTodayScores
            prefs[showLogosKey] = settings.showLogos
            prefs[showHeadshotsKey] = settings.showHeadshots
            prefs[keepScreenOnKey] = settings.isKeepScreenOn
            prefs[lockPortraitKey] = settings.isLockPortrait
            prefs[oddsKey] = settings.showOdds?.key ?: ChannelSetting.OFF.key
            prefs[teamScheduleTypeKey] = settings.teamScheduleType?.key ?: ScheduleTypeSetting.list.key
            // A null zone is pinned to the device zone at save time, so later device zone changes
            // are not picked up from storage.
            prefs[timeZoneKey] = settings.timeZone ?: ZoneId.systemDefault().toString()
            // A null alarm time is stored as 0, and null favorites as an empty set.
            prefs[alarmTimeKey] = settings.alarmTime ?: 0
            prefs[favoriteTeamIdsKey] = settings.favoriteTeamIds ?: setOf()
            prefs[statLeadersFilterKey] = settings.statLeadersFilter?.key ?: StatLeadersFilter.all.key
        }
    }

    /**
     * Defaults are applied only when saving; before the first save, absent keys come back as null
     * and each fromKey receives null.
     */
    override suspend fun settings(): Settings = withContext(dispatcher) {
        context.dataStore.data.map { prefs ->
            Settings(
                mode = ModeSetting.fromKey(prefs[modeKey]),
                isLongTeamNames = prefs[longTeamNamesKey],
                showTV = ChannelSetting.fromKey(prefs[showTvKey]),
                showRadio = ChannelSetting.fromKey(prefs[showRadioKey]),
                showWeather = ChannelSetting.fromKey(prefs[showWeatherKey]),
                hideTodayScores = prefs[hideTodayScoresKey],
                showLogos = prefs[showLogosKey],
                showHeadshots = prefs[showHeadshotsKey],
                isKeepScreenOn = prefs[keepScreenOnKey],
                isLockPortrait = prefs[lockPortraitKey],
                showOdds = ChannelSetting.fromKey(prefs[oddsKey]),
                teamScheduleType = ScheduleTypeSetting.fromKey(prefs[teamScheduleTypeKey]),
                alarmTime = prefs[alarmTimeKey],
                timeZone = prefs[timeZoneKey],
                favoriteTeamIds = prefs[favoriteTeamIdsKey],
                statLeadersFilter = StatLeadersFilter.fromKey(prefs[statLeadersFilterKey])
            )
        }.first()
    }
}
