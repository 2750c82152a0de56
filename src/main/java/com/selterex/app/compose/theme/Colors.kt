package com.selterex.app.compose.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /** Colour of the default (Blue) theme, used when no team colour applies. */
    val defaultColor = AppTheme.blue
}

/** Text on the coloured top bar. */
val TopBarTextColor = AppTheme.white

/** Result colours: a team's wins and losses. */
val WinColor = AppTheme.green
val LossColor = AppTheme.red

/** Football field drawing. */
val FieldColor = Color(0xFF2E7D32)
val YardLineColor = Color(0x99FFFFFF)
val YardNumberColor = Color(0xCCFFFFFF)
val EndZoneColor = Color(0xFF1B5E20)
val FirstDownLineColor = AppTheme.yellow
val DriveProgressColor = Color(0x80FFFFFF)

/** Baseball pitch results: ball, strike or foul, and any other pitch. */
val ballColor = AppTheme.green
val strikeFoulColor = AppTheme.red
val neutralPitchColor = AppTheme.blue
