/*
 * Small formatting and result helpers for team schedule rows: month headers, date strings, newline
 * joining, ranks, result labels and colours, scores seen from one team's side, and weather text.
 * Each helper works only from its receiver and arguments, except weatherUnits, which reads the
 * default locale.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.ui.graphics.Color
import android.content.Context
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.theme.LossColor
import com.selterex.app.compose.theme.WinColor
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.Weather
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.SettingsProvider
import com.sports.schedules.college.basketball.ncaa.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Helpers of the team schedule, written from their uses in TeamScheduleViewModel
internal val calendarMonthFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM yyyy") }

/**
 * LocalDate.toString gives the ISO-8601 year-month-day form.
 */
internal fun LocalDate.toDateString(): String = toString()

/**
 * The newline is added only once the builder has content, so the first text has no leading blank
 * line; appending A and then B gives A, a newline, then B.
 */
internal fun StringBuilder.appendOnNewLine(text: String) {
    if (isNotEmpty()) append("\n")
    append(text)
}

/**
 * Same rule for styled text, using the builder's length as the emptiness check.
 */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.appendOnNewLine(text: String) {
    if (length > 0) append("\n")
    append(text)
}

/**
 * Only ranks 1 to 25 are kept; a rank of 0 or 26, or a missing record, gives null.
 */
internal fun Team.ranking(): Int? = teamRecord?.rank?.takeIf { it in 1..25 }

internal fun Team.abbreviation(): String = shortName

internal fun Game.detailText(settingsProvider: SettingsProvider): String? = bowl ?: gameSeries

/**
 * Order matters here: cancelled is checked before postponed, and a hidden score shows plain final
 * before any tie or win check. Equal scores count as a tie whatever winningTeamId holds.
 */
internal fun Game.resultRes(teamId: Int, hideScore: Boolean): Int = when {
    isCancelled -> R.string.status_cancelled
    isPostponed -> R.string.status_postponed
    hideScore -> R.string.status_final
    homeScore == awayScore -> R.string.tie
    winningTeamId == teamId -> R.string.win
    else -> R.string.loss
}

/**
 * There is no colour for an unfinished or tied game; otherwise a game gets the win colour when
 * teamId is the winner and the loss colour for any other id.
 */
internal fun Game.resultColor(teamId: Int): Color? = when {
    !isCompleteOrForfeit || homeScore == awayScore -> null
    winningTeamId == teamId -> WinColor
    else -> LossColor
}

internal fun Game.resultText(resources: ResourceProvider, hideScore: Boolean): String = resources.getFormattedString(
    when {
        isCancelled -> R.string.status_cancelled
        isPostponed -> R.string.status_postponed
        else -> R.string.status_final
    }
)

/**
 * The score is written from teamId's side: with home 3, away 7 and teamId the away id, it gives
 * 7-3. Any id that is not the home id counts as away.
 */
internal fun Game.scoreText(teamId: Int): String =
    if (homeId == teamId) "$homeScore-$awayScore" else "$awayScore-$homeScore"

/**
 * true means metric, which applies for every default locale country except US.
 */
internal fun weatherUnits(context: Context): Boolean = Locale.getDefault().country != "US"

/**
 * Temperature and description are joined by one space and nulls are skipped: metric with 21
 * degrees and the description Sunny gives 21°C Sunny, and both missing give an empty string.
 */
internal fun Weather.toWeatherInfo(metric: Boolean): ScheduleItem.GameItem.ScheduleBottomState.WeatherInfo =
    ScheduleItem.GameItem.ScheduleBottomState.WeatherInfo(
        listOfNotNull(
            (if (metric) temperature?.celcius?.let { "$it°C" } else temperature?.fahrenheit?.let { "$it°F" }),
            description,
        ).joinToString(" "),
        null,
    )
