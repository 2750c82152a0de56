/*
 * Declares the team schedule tab's state and the row types it lists. TeamScheduleItem is sealed,
 * so a when over it must handle every row type here. Each row exposes a key: GameItem and
 * ByeWeekItem derive theirs from their data, and the rest take it from the caller. Game rows
 * bundle opponent, date and broadcast details in separate value classes, and calendar weeks hold a
 * list of DayState.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.model.TeamName
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The team schedule tab's state (Kotlin port of TeamScheduleState.java). */
data class TeamScheduleState(
    val teamColor: Color?,
    val segmentedButtonState: SegmentedButtonState?,
    val items: ImmutableList<TeamScheduleItem>,
    val showingCalendar: Boolean,
    val scrollToIndex: Int?,
    val selectorOptions: ImmutableList<SelectorOption>?,
    val emptyState: Int?,
)

/** Every schedule row; games use "game-" plus id as key, bye weeks a fixed string. */
sealed interface TeamScheduleItem {
    val key: String
}

/** A divider row: carries only a key. */
class KeyedItem(override val key: String) : TeamScheduleItem

/**
 * Being data classes, this and the rows below compare by their constructor fields, whereas
 * KeyedItem compares by identity, so two KeyedItems with the same key are not equal.
 */
data class SpacerItem(override val key: String, val padTop: Dp) : TeamScheduleItem

data class HeaderItem(override val key: String, val text: String) : TeamScheduleItem

/**
 * The key is derived from name, so name Week 5 gives bye-week-Week 5, and two bye rows with the
 * same name share a key. Because key is declared in the body, equality and copy use name alone.
 */
data class ByeWeekItem(val name: String) : TeamScheduleItem {
    override val key: String = "bye-week-$name"
}

/** The day labels are fixed, starting with Sunday. */
data class CalendarHeaderItem(
    override val key: String,
    val text: String,
    val days: ImmutableList<String> = persistentListOf("S", "M", "T", "W", "T", "F", "S"),
) : TeamScheduleItem

data class CalendarWeekItem(override val key: String, val days: ImmutableList<DayState>) : TeamScheduleItem

/**
 * The key is game- followed by gameId, so gameId 42 gives game-42, and the same game listed twice
 * yields duplicate keys.
 */
data class GameItem(
    val gameId: Int,
    val isHomeTeam: Boolean,
    val isComplete: Boolean,
    val opponent: OpponentInfo,
    val gameInfo: GameInfo,
    val broadcastInfo: BroadcastInfo?,
) : TeamScheduleItem {
    override val key: String = "game-$gameId"
}

/**
 * rank is text rather than a number, and record, rank and logoRes may each be null.
 */
data class OpponentInfo(
    val name: TeamName,
    val record: String?,
    val isFavorite: Boolean,
    val rank: String?,
    val logoRes: Int?,
)

data class GameInfo(
    val alarmState: AlarmState,
    val dateText: AnnotatedString,
    val detail: String?,
)

/**
 * TV, radio and weather may each be null independently.
 */
data class BroadcastInfo(
    val tv: String?,
    val radio: String?,
    val weather: ScheduleItem.GameItem.ScheduleBottomState.WeatherInfo?,
)

/**
 * Every field has a default, so DayState() is a blank day cell with no day number and no game ids.
 * isMultiGame is a separate flag and is not derived from gameIds.
 */
data class DayState(
    val day: Int? = null,
    val topRightText: String? = null,
    val text: String? = null,
    val time: String? = null,
    val result: String? = null,
    val score: String? = null,
    val resultColor: Color? = null,
    val isMultiGame: Boolean = false,
    val gameIds: ImmutableList<Int> = persistentListOf(),
)

/** Equal only when both text and id match. */
data class SelectorOption(val text: String, val id: Int)
