/*
 * Holds what a football field view draws: which side has the ball, both teams' short names and
 * colors, drive flags, and nullable yard counts.
 */
package com.selterex.app.compose.model

import androidx.compose.ui.graphics.Color

data class FootballFieldState(
    val possession: Possession?,
    val home: FieldTeam,
    val away: FieldTeam,
    val isLiveDrive: Boolean,
    val isTouchdown: Boolean,
    val yardsFromGoalStart: Int?,
    val yardsFromGoalEnd: Int?,
    val yardsToGo: Int?,
    val isAndGoal: Boolean
) {

    enum class Possession {
        Away, Home
    }

    /**
     * For example, "Duke" becomes "Duk" and "Al " becomes "Al". A null name gives "" and a null
     * color gives Color.Unspecified.
     */
    data class FieldTeam(val shortName: String, val color: Color) {
        // Short name is the first three characters of the name, trimmed
        constructor(name: String?, teamColor: Color?) : this(
            shortName = name?.substring(0, minOf(name.length, 3))?.trim() ?: "",
            color = teamColor ?: Color.Unspecified
        )
    }
}
