package com.selterex.app.provider

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Colors start as null, so readers must handle null until the theme observer sets a value. The
 * theme observer is collected from construction for as long as the given scope lives.
 */
class SystemBarsColorsProvider(
    private val themeProvider: ThemeProvider,
    scope: CoroutineScope
) {
    val colors = MutableStateFlow<SystemBarColors?>(null)
    val colorsFlow: StateFlow<SystemBarColors?> = colors.asStateFlow()

    /**
     * Every theme emission rebuilds all colors, discarding a status bar color set by a screen.
     */
    init {
        themeProvider.themeObserver
            .onEach { colors.value = systemBarsColors }
            .launchIn(scope)
    }

    /**
     * Reads the display params on every call, so the result follows the current theme. The last
     * flag is true only for light themes.
     */
    val systemBarsColors: SystemBarColors
        get() {
            val displayParams = themeProvider.displayParams
            // light themes get a light grey navigation bar
            return SystemBarColors(
                displayParams.primaryColor,
                if (displayParams.isDark) Color.Black else Color(0xFFF0F0F0),
                !displayParams.isDark,
            )
        }

    fun defaultColors(): SystemBarColors = systemBarsColors
}

data class SystemBarColors(
    val statusBarColor: Color,
    val navigationBarColor: Color,
    val navigationBarDarkIcons: Boolean,
)
