/*
 * Wraps app content in a Material 3 theme built from a ThemeState, then adds app-specific
 * composition locals on top. MainTheme takes the color scheme from the state and adjusted body
 * typography, then provides AppColors and the state's ripple theme to the content.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.selterex.app.compose.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import theming.AppBarRipple
import theming.ThemeState

/**
 * Only MainTheme provides this local, so reading it outside MainTheme throws through the error
 * default.
 */
val LocalColors = compositionLocalOf<AppColors> { error("no LocalColors") }

/**
 * MainTheme does not provide this local, so readers get the default AppBarRipple instance.
 */
val LocalAppBarRipple = staticCompositionLocalOf { AppBarRipple() }

@Composable
fun MainTheme(themeState: ThemeState, content: @Composable () -> Unit) {
    // Both arguments are evaluated before this MaterialTheme applies, so appTypography copies the
    // enclosing theme's typography.
    MaterialTheme(
        colorScheme = themeState.colorScheme(),
        typography = appTypography()
    ) {
        // The file-level suppression lets this deprecated ripple local be provided; AppColors is
        // rebuilt from themeState on each recomposition.
        CompositionLocalProvider(
            LocalColors provides AppColors(themeState),
            LocalRippleTheme provides themeState.rippleTheme,
        ) { content() }
    }
}

/**
 * Only the three body styles change (letter spacing 0.1em, and bodyLarge a 20sp line height); the
 * others are the current typography's.
 */
@Composable
private fun appTypography() = MaterialTheme.typography.run {
    copy(
        bodyLarge = bodyLarge.merge(TextStyle(letterSpacing = 0.1.em, lineHeight = 20.sp)),
        bodyMedium = bodyMedium.merge(TextStyle(letterSpacing = 0.1.em)),
        bodySmall = bodySmall.merge(TextStyle(letterSpacing = 0.1.em)),
    )
}
