package com.selterex.app.provider

import android.content.Context
import android.content.res.Configuration
import com.selterex.app.compose.screen.schedule.filter.themeColorValue
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.league.LeagueConfig
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import theming.ThemeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.ThemeRepository

class ThemeProvider(
    appInfo: FilterCriteria,
    private val context: Context,
    private val appConfigProvider: AppConfigProvider,
    private val themeRepository: ThemeRepository,
    private val settingsProvider: SettingsProvider,
    private val resources: ResourceProvider,
    private val teamProvider: TeamRecordProvider,
    private val teamCacheProvider: TeamVisualProvider
) {
    /** The system night flag (Configuration.uiMode), not the user's mode setting. */
    private val isNight: Boolean
        get() = (resources.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Scale depends on the theme color and on the night state chosen by the mode setting. At
     * night only Orange and Black differ (0.7 versus 0.65).
     */
    private fun computeTextScale(): Float = if (isNightMode()) {
        when (getTheme().themeColor) {
            ThemeColor.Orange, ThemeColor.Black -> 0.7f
            else -> 0.65f
        }
    } else {
        when (getTheme().themeColor) {
            ThemeColor.Orange, ThemeColor.Black -> 0.7f
            ThemeColor.Green, ThemeColor.Brown, ThemeColor.Purple, ThemeColor.Gold -> 0.55f
            ThemeColor.Red, ThemeColor.Teal -> 0.5f
            else -> 0.6f
        }
    }
    /**
     * Auto defers to the system night state. Night and Day override it.
     */
    private fun isNightMode(): Boolean = when (settingsProvider.mode) {
        ModeSetting.Night -> true
        ModeSetting.Day -> false
        ModeSetting.Auto -> isNight
    }
    /**
     * When the repository holds no theme data, the default theme is used.
     */
    fun getTheme(): ThemeData = themeRepository.themeDataFlow.value ?: defaultTheme

    fun currentTheme(): ThemeData = getTheme()

    /** The color comes from the theme read first; isDark follows the mode setting. */
    val displayParams: ThemeState
        get() {
            val theme = getTheme()
            return ThemeState(theme.themeColorValue(teamProvider, teamCacheProvider), isNightMode(), computeTextScale())
        }

    /**
     * The emitted value is ignored, and each emission rebuilds from the repository's current data.
     */
    val themeObserver: Flow<ThemeState> = themeRepository.themeDataFlow.map { displayParams }

    /**
     * Women's college basketball and WNBA apps default to purple; every other app defaults to
     * blue.
     */
    private val defaultTheme = (appInfo as AppConfig).leagueConfig.let {
        if (it == LeagueConfig.WCBB || it == LeagueConfig.WNBA) ThemeData(ThemeColor.Purple) else ThemeData(ThemeColor.Blue)
    }
}
