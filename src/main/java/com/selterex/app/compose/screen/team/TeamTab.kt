/*
 * Lists the team screen tabs, each with a string key and a title string resource; fromKey maps a
 * key back to its tab.
 */
package com.selterex.app.compose.screen.team

import com.sports.schedules.college.basketball.ncaa.R

enum class TeamTab(val key: String) {
    Schedule("schedule"),
    Standings("standings"),
    Stats("stats"),
    PlayerStats("player-stats"),
    Roster("roster"),
    News("news"),
    DepthChart("depth-chart");

    val titleResId: Int
        get() = when (this) {
            Schedule -> R.string.team_tab_schedule
            Standings -> R.string.team_tab_standings
            Stats -> R.string.team_tab_stats
            PlayerStats -> R.string.team_tab_player_stats
            News -> R.string.team_tab_news
            Roster -> R.string.team_tab_roster
            DepthChart -> R.string.team_tab_depth_chart
        }

    companion object {
        /**
         * A null or unknown key finds no match and gives null; for example "player-stats" gives
         * PlayerStats, but "player_stats" gives null.
         */
        fun fromKey(key: String?): TeamTab? {
            return values().firstOrNull { it.key == key }
        }
    }
}
