/*
 * Builds every colour the composables use from one ThemeState, choosing light or dark values once,
 * at construction. A few private base tones are set first and then shared across the public
 * groups, so changing one tone moves several places at once: contentSecondary, for example, drives
 * text.secondary, icon.tint and calendarBar.text. The groups are small immutable data classes.
 * SegmentedButtonColors also holds functions that pick track, indicator and text colours for the
 * top bar or elsewhere. Nothing is recomputed later, so a theme change needs a new AppColors.
 */
package com.selterex.app.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import theming.ThemeState

/**
 * The app's colours for one theme state: light values when the theme is not dark. The groups
 * (text, background, icon…) are what the composables read through LocalColors.
 */
@Immutable
class AppColors(themeState: ThemeState) {
    /**
     * Initializers run top to bottom, so isLight must stay above every value that reads it; isDark
     * is derived from it, so the two never disagree.
     */
    val isLight: Boolean = !themeState.isDark
    val isDark: Boolean get() = !isLight

    /** Theme colour and a tint of it (0.28 alpha in dark mode, 0.1 in light). */
    val accent: Color = themeState.primaryColor
    /**
     * The tint keeps the theme hue and only changes alpha, so in dark mode it is the primary
     * colour at alpha 0.28. It is reused as background.selected.
     */
    val accentTint: Color = themeState.primaryColor.copy(alpha = if (themeState.isDark) 0.28f else 0.1f)

    /**
     * Base tones for the public groups below; they must stay declared above those groups, or the
     * groups would read them before they are set.
     */
    private val pageBackground = if (isLight) Color(0xFFF0F0F0) else Color(0xFF242424)
    private val surface = if (isLight) Color(0xFFD9D9D9) else Color(0xFF2B2B2B)
    private val panel = if (isLight) AppTheme.white else Color(0xFF212121)
    private val bar = if (isLight) AppTheme.white else Color(0xFF171717)
    private val content = if (isLight) Color(0xFF25282D) else Color(0xFFCACACA)
    private val contentSecondary = if (isLight) Color(0xFF515762) else Color(0xFFA0A0A0)
    private val contentTertiary = if (isLight) Color(0xFF707177) else Color(0xFF8C8C8C)
    /**
     * The same in both modes; it serves muted icons, inactive state icons and the unchecked switch
     * track.
     */
    private val inactive = Color(0xFF919191)
    private val dividerColor = if (isLight) Color(0xFFEAEAEA) else Color(0xFF3A3A3A)
    private val knob = if (isLight) AppTheme.white else Color(0xFFDADADA)

    /**
     * link is the same in both modes, and title uses AppTheme's black or white.
     */
    val text = TextColors(
        primary = content,
        secondary = contentSecondary,
        tertiary = contentTertiary,
        muted = if (isLight) Color(0xFFB3B3B3) else Color(0xFF919191),
        accent = accent,
        title = if (isLight) AppTheme.black else AppTheme.white,
        link = Color(0xFF4693FE),
        placeholder = if (isLight) Color(0xFF7F7F7F) else Color(0xFFA0A0A0),
    )

    /**
     * primary is the panel tone and secondary the page background, so the names here differ from
     * the base tone names; heavy takes the same values as panel in each mode.
     */
    val background = BackgroundColors(
        primary = panel,
        secondary = pageBackground,
        header = surface,
        highlight = if (isLight) Color(0x60FFF5D9) else Color(0xFF202020),
        bar = bar,
        input = if (isLight) Color(0xFFF2F3F4) else Color(0xFF262626),
        heavy = if (isLight) AppTheme.white else Color(0xFF212121),
        element = if (isLight) Color(0xFFF2F3F4) else Color(0xFF404040),
        selected = accentTint,
    )

    val icon = IconTints(
        tint = contentSecondary,
        primary = content,
        muted = inactive,
        accent = accent,
    )

    /** Alarm and favourite icons: on (accent) and off, in content and on the coloured top bar. */
    val iconColors = StateIconColors(
        active = accent,
        inactive = inactive,
        topBarActive = AppTheme.white,
        topBarInactive = AppTheme.strongTranslucentWhite,
    )

    /**
     * The same tone as calendarBar.divider.
     */
    val divider: Color = dividerColor
    val dialog = SurfaceColors(background = panel)
    /**
     * tabBar and background.bar share the bar tone, and the tab indicator is the accent.
     */
    val tabBar = TabBarColors(background = bar, indicator = accent)
    val tabText = SelectionColors(selected = content, unselected = contentTertiary)
    val calendarBar = CalendarBarColors(
        background = bar,
        divider = dividerColor,
        text = contentSecondary,
        selectedText = accent,
    )
    /**
     * The unchecked thumb is the knob tone at 0.65 alpha, so it keeps the same hue as the checked
     * thumb.
     */
    val switch = SwitchColors(
        checkedThumb = knob,
        checkedTrack = accent,
        uncheckedThumb = knob.copy(alpha = 0.65f),
        uncheckedTrack = inactive,
    )
    /**
     * isDark is passed in so that track() can choose its alpha.
     */
    val segmentedButton = SegmentedButtonColors(
        base = if (isLight) Color(0xFFF0F0F0) else AppTheme.black,
        content = content,
        isDark = isDark,
    )
}

/**
 * Plain value holders for the groups above; as data classes they compare by value.
 */
@Immutable
data class TextColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val muted: Color,
    val accent: Color,
    val title: Color,
    val link: Color,
    val placeholder: Color,
)

@Immutable
data class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val header: Color,
    val highlight: Color,
    val bar: Color,
    val input: Color,
    val heavy: Color,
    val element: Color,
    val selected: Color,
)

@Immutable
data class IconTints(val tint: Color, val primary: Color, val muted: Color, val accent: Color)

@Immutable
data class StateIconColors(val active: Color, val inactive: Color, val topBarActive: Color, val topBarInactive: Color)

@Immutable
data class SurfaceColors(val background: Color)

@Immutable
data class TabBarColors(val background: Color, val indicator: Color)

@Immutable
data class SelectionColors(val selected: Color, val unselected: Color)

@Immutable
data class CalendarBarColors(val background: Color, val divider: Color, val text: Color, val selectedText: Color)

@Immutable
data class SwitchColors(val checkedThumb: Color, val checkedTrack: Color, val uncheckedThumb: Color, val uncheckedTrack: Color)

/**
 * Segmented button: a base fill, with the track and indicator drawn over it. In the top bar they
 * are white shades; elsewhere the given colour (or the content colour) at reduced alpha.
 */
@Immutable
data class SegmentedButtonColors(val base: Color, val content: Color, val isDark: Boolean) {
    /**
     * On the top bar the track is always faintWhite. Elsewhere it is the given colour, or content
     * when that is null, at alpha 0.4 in dark mode and 0.3 in light; a null colour in light mode
     * therefore gives content at 0.3.
     */
    fun track(inTopBar: Boolean, color: Color?): Color =
        if (inTopBar) AppTheme.faintWhite else (color ?: content).copy(alpha = if (isDark) 0.4f else 0.3f)

    /**
     * White in the top bar; otherwise the given colour or content, with no alpha change.
     */
    fun indicator(inTopBar: Boolean, color: Color?): Color =
        if (inTopBar) AppTheme.white else color ?: content

    /**
     * In the top bar the indicator is white, so the selected label is black there; elsewhere the
     * label is white.
     */
    fun selectedText(inTopBar: Boolean): Color = if (inTopBar) AppTheme.black else AppTheme.white

    fun text(inTopBar: Boolean): Color = if (inTopBar) AppTheme.white else content
}
