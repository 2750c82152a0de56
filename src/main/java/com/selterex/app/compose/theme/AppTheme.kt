/*
 * Named fixed colours that AppColors and the app-wide colour constants read instead of repeating
 * their values.
 */
package com.selterex.app.compose.theme

import androidx.compose.ui.graphics.Color

/** Fixed colour constants. */
object AppTheme {
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
    val red = Color(0xFFD40A0A)
    val forestGreen = Color(0xFF255136)
    val orange = Color(0xFFEC862D)
    val brown = Color(0xFF8F6442)
    val pink = Color(0xFFD86B93)
    val purple = Color(0xFF52349D)
    val teal = Color(0xFF06849C)
    val gold = Color(0xFFBA8E00)
    val blue = Color(0xFF2485D7)
    /**
     * faintWhite is the segmented-button track on the top bar, and strongTranslucentWhite the
     * inactive top-bar icon colour.
     */
    val faintWhite = Color(0x30FFFFFF)
    val green = Color(0xFF008F01)
    val strongTranslucentWhite = Color(0xB0FFFFFF)
    val yellow = Color(0xFFFED429)
}
