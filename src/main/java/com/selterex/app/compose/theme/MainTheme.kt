package com.selterex.app.compose.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

import theming.AppBarRipple
import theming.ThemeState

/**
 * No default: reading LocalColors outside MainTheme throws, so every consumer must sit inside it.
 */
private val LocalColors = compositionLocalOf<AppConfigProvider> { error("no LocalColors") }

val LocalAppBarRipple = staticCompositionLocalOf { AppBarRipple() }

@Composable
fun MainTheme(themeState: ThemeState, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = themeState.colorScheme(),
        typography = appTypography()
    ) {
        // Provided inside MaterialTheme, so for content these values take precedence over any
        // MaterialTheme sets.
        CompositionLocalProvider(
            LocalColors provides AppConfigProvider(themeState),
            LocalRippleTheme provides themeState.rippleTheme,
        ) { content() }
    }
}
