package com.selterex.app

import android.os.Build

/**
 * The app's fixed league and platform settings (college basketball, league 9 of R.raw.league).
 */
object AdSettings {
    private const val LEAGUE_ID = 9
    private const val LEAGUE_CODE = "cbb"

    fun leagueCode(): String = LEAGUE_CODE

    fun sportCode(): String = LEAGUE_CODE

    fun siteSection(): String = LEAGUE_CODE

    /** The league whose live games the schedule reloads. */
    fun liveScheduleRange(): Int = LEAGUE_ID

    /** Schedule refresh interval while a game is in progress. */
    fun liveRefreshSeconds(): Int = 30

    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun supportsNotificationChannels(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
