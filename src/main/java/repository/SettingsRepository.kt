/*
 * Exposes every setting as one StateFlow and writes them either whole through saveSettings or one
 * field at a time through the other savers, each named after the field it changes.
 */
package repository

import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.ScheduleTypeSetting
import com.selterex.domain.model.config.Settings
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's settings (implemented by SettingsDataRepository).
 */
interface SettingsRepository {
    /**
     * A non-null StateFlow, so a collector always receives a current Settings value when it
     * subscribes.
     */
    val settings: StateFlow<Settings>
    suspend fun saveSettings(value: Settings)
    suspend fun saveHideTodayScores(hideTodayScores: Boolean)
    suspend fun saveKeepScreenOn(keepScreenOn: Boolean)
    suspend fun saveLockPortrait(lockPortrait: Boolean)
    suspend fun saveMode(mode: ModeSetting)
    suspend fun saveShowHeadshots(showHeadshots: Boolean)
    suspend fun saveShowLogos(showLogos: Boolean)
    suspend fun saveShowLongTeamNames(showLongTeamNames: Boolean)
    /**
     * Odds, radio, TV and weather take a ChannelSetting rather than an on/off Boolean.
     */
    suspend fun saveShowOdds(showOdds: ChannelSetting)
    suspend fun saveShowRadio(showRadio: ChannelSetting)
    suspend fun saveShowTV(showTV: ChannelSetting)
    suspend fun saveShowWeather(showWeather: ChannelSetting)
    suspend fun saveTeamFavoriteIds(teamFavoriteIds: Set<Int>)
    suspend fun saveTeamScheduleType(teamScheduleType: ScheduleTypeSetting)
    suspend fun saveTimeZoneId(timeZoneId: String?)
}
