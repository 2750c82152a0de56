/*
 * Fixes the order of the main menu entries, each holding the string resource id for its label.
 */
package com.selterex.app.compose.main

import com.sports.schedules.college.basketball.ncaa.R

enum class MainMenuItem(val labelResource: Int) {
    Schedule(R.string.menu_all_games),
    Teams(R.string.menu_team_favorites_alerts),
    News(R.string.menu_news),
    Standings(R.string.menu_team_standings),
    StatLeaders(R.string.menu_stat_leaders),
    Draft(R.string.menu_draft),
    Settings(R.string.menu_settings),
    RemoveAds(R.string.menu_remove_ads)
}
