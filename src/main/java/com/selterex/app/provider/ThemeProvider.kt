package com.selterex.app.provider

import android.content.Context
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import theming.ThemeBuilder
import theming.ThemeState
import styling.ThemeStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.AppThemeRepository
import repository.currentThemeData

class ThemeProvider(
    private val context: Context,
    private val appConfigProvider: AppConfigProvider,
    private val themeRepository: AppThemeRepository,
    private val settingsProvider: SettingsProvider,
    private val resources: ResourceProvider,
    private val teamProvider: TeamProvider,
    private val teamCacheProvider: TeamCacheProvider
) {
    /**
     * Scale depends on the theme color and on resources.isNight, not on the mode setting. At night
     * only Orange and Black differ (0.7 versus 0.65).
     */
    private fun computeTextScale(): Float = if (resources.isNight) {
        when (getThemeData().themeColor) {
            ThemeColor.Orange, ThemeColor.Black -> 0.7f
            else -> 0.65f
        }
    } else {
        when (getThemeData().themeColor) {
            ThemeColor.Orange, ThemeColor.Black -> 0.7f
            ThemeColor.Green, ThemeColor.Brown, ThemeColor.Purple, ThemeColor.Gold -> 0.55f
            ThemeColor.Red, ThemeColor.Teal -> 0.5f
            else -> 0.6f
        }
    }
    /**
     * Auto defers to the system night state from resources. Night and Day override it.
     */
    private fun isNightMode(): Boolean = when (settingsProvider.getMode2()) {
        ModeSetting.Night -> true
        ModeSetting.Day -> false
        ModeSetting.Auto -> resources.isNight
    }
    fun getThemeStyle(): String = ThemeStyle.create(getThemeData(), context, teamProvider, appConfigProvider.styleConfig)
    /**
     * When the repository holds no theme data, a Blue theme is used.
     */
    fun getThemeData(): ThemeData = (currentThemeData(themeRepository) ?: defaultTheme)
    fun buildTheme(): ThemeState = ThemeBuilder.build(getThemeData(), teamProvider, teamCacheProvider, computeTextScale(), isNightMode())
    fun getThemeFlow(): Flow<ThemeState> = themeFlow
    /**
     * The emitted value is ignored, and each emission rebuilds from the repository's current data.
     * The map body runs only on collection, after defaultTheme below is initialized.
     */
    private val themeFlow = themeRepository.observeThemeData().map {
        buildTheme()
    }
    private val defaultTheme = ThemeData(
        themeColor = ThemeColor.Blue
    )
}
