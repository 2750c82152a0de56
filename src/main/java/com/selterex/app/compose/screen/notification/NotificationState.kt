/*
 * Holds the immutable snapshot a notification settings screen renders: which alert kinds are
 * shown, which are switched on, and the game-start lead time picked from a fixed set of options.
 */
package com.selterex.app.compose.screen.notification

import android.content.res.Resources
import com.sports.schedules.college.basketball.ncaa.R

data class NotificationState(
    val title: String,
    val gameStartOptions: List<GameStartOption>,
    val gameStartOption: GameStartOption,
    val showScoreToggle: Boolean,
    val showPeriodStartToggle: Boolean,
    val showPenaltyToggle: Boolean,
    val showRedZoneToggle: Boolean,
    val showGameStartToggle: Boolean,
    val showCloseGameToggle: Boolean,
    val hasGameStartNotification: Boolean,
    val hasPeriodStartNotification: Boolean,
    val hasScoreNotification: Boolean,
    val hasPenaltyNotification: Boolean,
    val hasGameEndNotification: Boolean,
    val hasPeriodEndNotification: Boolean,
    val hasOvertimeNotification: Boolean,
    val hasCloseGameNotification: Boolean,
    val hasRedZoneNotification: Boolean,
    val showPreviousLink: Boolean,
) {
    /**
     * False only when all nine has flags are off; the view model uses that to send a save as a
     * removal.
     */
    fun hasAnyNotification(): Boolean =
        hasGameStartNotification || hasPeriodStartNotification || hasScoreNotification ||
            hasPenaltyNotification || hasGameEndNotification || hasPeriodEndNotification ||
            hasOvertimeNotification || hasCloseGameNotification || hasRedZoneNotification

    /**
     * Declaration order sets the order of the offered options, and minutes is the lead time a
     * saved alarm stores.
     */
    enum class GameStartOption(val minutes: Int) {
        Start(0),
        Hour(60),
        Minutes30(30),
        Minutes10(10);

        /**
         * Start gets its own text; the others format their minutes, e.g. Minutes10 passes 10.
         */
        fun label(resources: Resources): String = when (this) {
            Start -> resources.getString(R.string.notify_game_start)
            else -> resources.getString(R.string.notify_game_start_minutes, minutes)
        }
    }
}
