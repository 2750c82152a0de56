/*
 * Lists the game screen's tabs in declaration order and maps each one to the string resource used
 * as its label.
 */
package com.selterex.app.compose.screen.game

import androidx.annotation.StringRes
import com.sports.schedules.college.basketball.ncaa.R

internal enum class GameTab {
    Matchup,
    Injuries,
    Lineup,
    Plays,
    Scores,
    Penalties,
    GameStats,
    PlayerStats;

    /**
     * The when lists every constant with no else branch, so a new tab fails to compile until it
     * gets a label; GameStats maps to game_tab_stats.
     */
    @get:StringRes
    val tabLabelResId: Int
        get() = when (this) {
            GameTab.Matchup -> R.string.game_tab_matchup
            GameTab.Injuries -> R.string.game_tab_injuries
            GameTab.Lineup -> R.string.game_tab_lineup
            GameTab.Plays -> R.string.game_tab_plays
            GameTab.Scores -> R.string.game_tab_scores
            GameTab.Penalties -> R.string.game_tab_penalties
            GameTab.GameStats -> R.string.game_tab_stats
            GameTab.PlayerStats -> R.string.game_tab_player_stats
        }
}
