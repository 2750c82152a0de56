@file:Suppress("DEPRECATION_ERROR")

package theming

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's theme: the team or theme color, dark or light, and the level (0.5–0.7) at which the
 * secondary color is drawn from the primary one.
 */
@Immutable
data class ThemeState(
    val primaryColor: Color,
    val isDark: Boolean,
    val level: Float,
) {
    val secondaryColor: Color get() = primaryColor.copy(alpha = level)

    val rippleTheme: RippleTheme get() = ContentRipple(isDark)

    /**
     * Only primary and secondary come from the theme; error, on and base colors are fixed.
     */
    fun colorScheme(): ColorScheme = if (isDark) {
        darkColorScheme(
            primary = primaryColor,
            onPrimary = Color.White,
            secondary = secondaryColor,
            onSecondary = Color.White,
            background = Color(0xFF121212),
            error = Color(0xFFB00020),
        )
    } else {
        lightColorScheme(
            primary = primaryColor,
            onPrimary = Color.White,
            secondary = secondaryColor,
            onSecondary = Color.White,
            error = Color(0xFFB00020),
        )
    }
}

private class ContentRipple(private val isDark: Boolean) : RippleTheme {
    @Composable
    override fun defaultColor(): Color = if (isDark) Color.White else Color.Black

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(defaultColor(), lightTheme = !isDark)
}

/** Ripple for icons on the coloured top bar: white, whatever the theme. */
@Immutable
class AppBarRipple : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.White

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.White, lightTheme = false)
}
