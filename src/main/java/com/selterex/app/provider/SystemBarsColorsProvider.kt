package com.selterex.app.provider

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SystemBarsColorsProvider(
    private val themeProvider: ThemeProvider,
    private val scope: CoroutineScope
) {
    private val mutableColors = MutableStateFlow<SystemBarsColors?>(null)
    val colors = mutableColors.asStateFlow()

    /**
     * Every theme emission rebuilds all colors. This discards any bar color set through
     * updateBarsColor.
     */
    init {
        themeProvider.themeFlow
            .onEach { updateColors() }
            .launchIn(scope)
    }

    private fun createColors(): SystemBarsColors {
        return SystemBarsColors(
            barColor = themeProvider.buildTheme().barColor,
            iconsColor = if (themeProvider.buildTheme().isDark) Color.a() else Color(0xFFF0F0F0),
            lightIcons = !themeProvider.buildTheme().isDark,
        )
    }

    fun initializeIfNeeded() {
        if (colors.value == null) {
            updateColors()
        }
    }

    fun updateColors() {
        mutableColors.value = createColors()
    }

    /**
     * Keeps the current icon colors. Before the first build it takes them from the theme.
     */
    fun updateBarsColor(color: Color) {
        mutableColors.value = mutableColors.value
            ?.copy(barColor = color)
            ?: createColors().copy(barColor = color)
    }
}
