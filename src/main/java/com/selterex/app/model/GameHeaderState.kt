package com.selterex.app.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import model.BaseballFieldState

/**
 * Everything one game header shows (Kotlin port of GameHeaderState.java, in the shape the header
 * composables read). Fields in the Java order: the two teams, the status, the highlight text
 * ([status]), whether it is drawn as a bar, [time] = room for large scores, [red] = room for large
 * names (two lines), [details] = the collapsed header, and whether football possession can show.
 */
@Immutable
data class GameHeaderState(
    val home: Team,
    val away: Team,
    val statusText: Status,
    val status: String?,
    val useHighlightBar: Boolean,
    val time: Boolean,
    val red: Boolean,
    val details: Boolean,
    val possessionPossible: Boolean,
) {
    /**
     * One side of the header. teamId is null for temporary teams; score is null unless the game
     * is live, complete or forfeited; hasPossession is null when possession cannot show.
     */
    @Immutable
    data class Team(
        val teamId: Int?,
        val teamInfo: TeamInfo,
        val score: Int?,
        val hasPossession: Boolean?,
    ) {
        /** Only the name is required; the football timeouts are null without a football live status. */
        @Immutable
        data class TeamInfo(
            val name: String,
            @DrawableRes val logoRes: Int?,
            val record: String?,
            val ranking: Int?,
            val remainingTimeouts: Int?,
        )
    }

    /** The header's middle status: one of the scheduled, live, complete and cancelled shapes. */
    sealed interface Status {
        /** A cancelled game: the status (coloured) above the date. */
        data class Colored(val title: String, val subtitle: String?) : Status

        /** A finished game: the status (bold) above the date. */
        data class Plain(val title: String, val subtitle: String?) : Status

        /** A scheduled game: the start time or status alone. */
        data class Text(val text: String) : Status

        /**
         * A live game: the baseball field when there is one, else the down and distance ([text],
         * formatted with the yard line [formatMode]) under the live text ([subtext]), else the
         * live text alone.
         */
        data class Field(
            val subtext: String?,
            val text: String? = null,
            val formatMode: String? = null,
            val field: BaseballFieldState? = null,
        ) : Status
    }
}

/** The names the Java header model gave the status shapes. */
typealias MatchStatus = GameHeaderState.Status
typealias CompleteStatus = GameHeaderState.Status.Plain
typealias ScheduledStatus = GameHeaderState.Status.Text
