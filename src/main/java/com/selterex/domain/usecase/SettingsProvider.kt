/*
 * Exposes app settings with defaults. Each getter reads the current value of the repository's
 * settings flow and substitutes a default when the stored field is null. Some defaults depend on
 * the sport or screen size reported by the filter. Writes copy the current settings with one field
 * changed and save the whole object.
 */
package com.selterex.domain.usecase

import com.selterex.domain.ext.isToday
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.ScheduleTypeSetting
import com.selterex.domain.model.config.StatLeadersFilter
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.game.Game
import repository.SettingsRepository

class SettingsProvider(
    private val scheduleFilter: FilterCriteria,
    val settingsRepository: SettingsRepository
) {
    val settingsFlow = settingsRepository.settings
    val isHideTodayScores get() = settings.hideTodayScores ?: false
    val isKeepScreenOn get() = settings.keepScreenOn ?: false
    /**
     * Portrait lock defaults to on, except on large screens. Headshots below likewise default to
     * on, except for college sports.
     */
    val isLockPortrait get() = settings.lockPortrait ?: !scheduleFilter.isLargeScreen
    val mode get() = settings.mode ?: ModeSetting.Auto
    val settings get() = settingsRepository.settings.value
    val isShowHeadshots get() = settings.showHeadshots ?: !scheduleFilter.isCollegeSport
    val isShowLogos get() = settings.showLogos ?: false
    val isShowLongTeamNames get() = settings.showLongTeamNames ?: false
    val showRadio get() = settings.showRadio ?: ChannelSetting.GameScreen
    val showTV get() = settings.showTV ?: ChannelSetting.GameListAndScreen
    val isShowWeatherInGameList get() = (settings.showWeather ?: ChannelSetting.GameListAndScreen).showInGameList
    val statLeadersFilter get() =  settings.statLeadersFilter ?: StatLeadersFilter(StatLeadersFilter.Type.Player, StatLeadersFilter.Filter.All)
    /**
     * With no stored choice, MLB and NHL use the calendar view and every other league uses the
     * list.
     */
    val teamScheduleType
        get() = settings.teamScheduleType
            ?: if (scheduleFilter.isMlb || scheduleFilter.isNhl) ScheduleTypeSetting.Calendar else ScheduleTypeSetting.List

    fun shouldHideScore(game: Game): Boolean {
        // A score is hidden only when the hide-today setting is on and the game starts today.
        return isHideTodayScores && game.startDay.isToday()
    }

    //region settings migrations
    suspend fun migrateOddsSetting() {
        // Only an explicit false maps to ChannelSetting.None, while null or true leaves the odds
        // setting alone. The legacy flag is cleared in every case, and settings is read again for
        // that copy after the odds save.
        if (settings.showOddsLegacy == false) {
            settingsRepository.saveShowOdds(ChannelSetting.None)
        }

        // Clear the legacy odds flag once it has been migrated
        settingsRepository.saveSettings(settings.copy(showOddsLegacy = null))
    }
    //endregion

    suspend fun setStatLeadersFilter(value: StatLeadersFilter) {
        settingsRepository.saveSettings(settings.copy(statLeadersFilter = value))
    }

    suspend fun saveAlarmTimeMinutes(value: Int) {
        settingsRepository.saveSettings(settings.copy(alarmTimeMinutes = value))
    }

}
