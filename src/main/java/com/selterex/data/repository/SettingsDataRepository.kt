/*
 * Holds the app settings in a state flow seeded from the data source and offers one save method
 * per setting. Each save copies the current value with one field changed and passes it to
 * saveSettings, which updates the flow and then the data source. Afterwards the save either
 * reports the change to the tracker, publishes an app notification, or does both. Readers collect
 * settings, and every save reads settings.value as its base.
 */
package com.selterex.data.repository

import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.ScheduleTypeSetting
import com.selterex.domain.model.config.Settings
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import datasource.GameDataSource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import repository.SettingsRepository

class SettingsDataRepository(
    private val settingsDataSource: GameDataSource,
    private val appNotifications: NotificationPublisher,
    private val tracker: ScheduleObserver,
) : SettingsRepository {
    // The stored settings are loaded once, blocking, when the repository is created.
    private val settingsFlow = kotlinx.coroutines.flow.MutableStateFlow(
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { settingsDataSource.settings() },
    )
    /**
     * Read-only view of the in-memory settings, so only this class can change the value that
     * collectors see.
     */
    override val settings = settingsFlow.asStateFlow()
    override suspend fun saveHideTodayScores(hideTodayScores: Boolean) {
        // The copy keeps every other field of the current value, so each save changes exactly one
        // setting.
        saveSettings(settings.value.copy(hideTodayScores = hideTodayScores))
        // The tracker call runs only after saveSettings has returned, so a failing save skips it.
        tracker.trackSettingFlag("hide_scores", hideTodayScores)
    }

    override suspend fun saveKeepScreenOn(keepScreenOn: Boolean) {
        saveSettings(settings.value.copy(keepScreenOn = keepScreenOn))
        tracker.trackSettingFlag("keep_screen_on", keepScreenOn)
    }

    override suspend fun saveLockPortrait(lockPortrait: Boolean) {
        saveSettings(settings.value.copy(lockPortrait = lockPortrait))
        tracker.trackSettingFlag("lock_portrait", lockPortrait)
    }

    override suspend fun saveMode(
        mode: ModeSetting,
    ) {
        saveSettings(settings.value.copy(mode = mode))
        // The new mode is already published and stored during this 600 ms wait; only the
        // notification and tracking are delayed.
        delay(600)
        appNotifications.emit(AppNotification.Mode(mode))
        tracker.trackSettingValue("mode", mode.key)
    }

    // Publishes the new settings in memory first, then persists them.
    override suspend fun saveSettings(value: Settings) {
        // A StateFlow does not re-emit a value equal to the current one, so saving unchanged
        // settings still persists but wakes no collectors.
        settingsFlow.value = value
        settingsDataSource.saveSettings(value)
    }

    override suspend fun saveShowHeadshots(showHeadshots: Boolean) {
        saveSettings(settings.value.copy(showHeadshots = showHeadshots))
        tracker.trackSettingFlag("show_headshots", showHeadshots)
    }

    override suspend fun saveShowLogos(showLogos: Boolean) {
        saveSettings(settings.value.copy(showLogos = showLogos))
        tracker.trackSettingFlag("show_logos", showLogos)
    }

    override suspend fun saveShowLongTeamNames(showLongTeamNames: Boolean) {
        saveSettings(settings.value.copy(showLongTeamNames = showLongTeamNames))
        tracker.trackSettingFlag("show_long_names", showLongTeamNames)
    }

    override suspend fun saveShowOdds(showOdds: ChannelSetting) {
        saveSettings(settings.value.copy(showOdds = showOdds))
        // Channel settings are tracked by their key rather than by the object itself.
        tracker.trackSettingValue("show_odds", showOdds.key)
    }

    override suspend fun saveShowRadio(showRadio: ChannelSetting) {
        saveSettings(settings.value.copy(showRadio = showRadio))
        tracker.trackSettingValue("show_radio", showRadio.key)
    }

    override suspend fun saveShowTV(showTV: ChannelSetting) {
        saveSettings(settings.value.copy(showTV = showTV))
        tracker.trackSettingValue("show_tv", showTV.key)
    }

    override suspend fun saveShowWeather(showWeather: ChannelSetting) {
        saveSettings(settings.value.copy(showWeather = showWeather))
        tracker.trackSettingValue("show_weather", showWeather.key)
    }

    override suspend fun saveTeamFavoriteIds(
        teamFavoriteIds: Set<Int>,
    ) {
        saveSettings(
            settings.value.copy(
                // An empty selection is stored as null.
                teamFavoriteIds = teamFavoriteIds.takeIf { it.isNotEmpty() }?.map(Int::toString)?.toSet(),
            ),
        )
        // The notification carries the original Int set, which is empty rather than null when
        // nothing is selected.
        appNotifications.emit(AppNotification.TeamFavorites(teamFavoriteIds))
    }

    override suspend fun saveTeamScheduleType(teamScheduleType: ScheduleTypeSetting) {
        saveSettings(settings.value.copy(teamScheduleType = teamScheduleType))
        tracker.trackSettingValue("team_schedule", teamScheduleType.key)
    }

    override suspend fun saveTimeZoneId(
        timeZoneId: String?,
    ) {
        saveSettings(settings.value.copy(timeZoneId = timeZoneId))
        appNotifications.emit(AppNotification.TimeZone(timeZoneId))
        // A null time zone is reported to the tracker as "auto".
        tracker.trackSettingValue("timezone", timeZoneId ?: "auto")
    }
}
