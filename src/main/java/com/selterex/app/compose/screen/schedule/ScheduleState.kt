package com.selterex.app.compose.screen.schedule

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.selterex.app.compose.component.bar.CalendarState
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.FootballFieldState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.model.TeamName
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the Schedule screen shows: its top bar and the list below it (the Kotlin form of the Java
 * ScheduleState/ScreenState pair).
 */
@Immutable
data class ScheduleState(
    val topBarState: TopBarState.Schedule,
    val scheduleContent: ScheduleContent,
) {
    /**
     * [scrollToIndex] is null to keep the scroll position; a non-null [emptyText] replaces the list
     * with the message, and [showClearFilters] adds the "Clear Filters" link under it.
     */
    @Immutable
    data class ScheduleContent(
        val items: ImmutableList<ScheduleItem> = persistentListOf(),
        val calendarBar: CalendarState? = null,
        val scrollToIndex: Int? = null,
        @StringRes val emptyText: Int? = null,
        val showClearFilters: Boolean = false,
    )
}

/**
 * One entry of the schedule list; [key] is its lazy-list key.
 */
@Immutable
sealed class ScheduleItem {
    abstract val key: String

    data class GameItem(
        val id: Int,
        val away: TeamRowState,
        val home: TeamRowState,
        val isLive: Boolean,
        val isFinal: Boolean,
        val status: RightState,
        val bottomRows: ScheduleBottomState?,
    ) : ScheduleItem() {
        override val key: String get() = "game-$id"

        /** One team line: logo, name (with rank, record, favourite star), score and winner mark. */
        data class TeamRowState(
            val team: Team,
            @DrawableRes val logoResId: Int?,
            val score: Int? = null,
            val isWinner: Boolean = false,
        ) {
            data class Team(
                val name: TeamName,
                val rank: String?,
                val record: String?,
                val isStarred: Boolean,
                val hasPossession: Boolean,
                val temporary: Boolean,
            )
        }

        /** The box right of the teams: the game's time, live status or result, and its bell. */
        data class RightState(
            val content: Content?,
            val alarm: AlarmState?,
        ) {
            sealed interface Content

            /** [detail] is drawn through ScheduleTextFormatter.format with [detailFormat]. */
            data class Status(
                val headline: String?,
                val detail: String?,
                val detailFormat: DetailFormat = DetailFormat.Plain,
                val footer: String? = null,
                val fillWidth: Boolean = false,
            ) : Content

            data class Annotated(val text: AnnotatedString) : Content

            data class Result(val text: String, val subtitle: String? = null) : Content

            enum class DetailFormat { Plain, TitleAndSubtitle }
        }

        /** The rows under the teams: field, status lines, and after a divider TV, radio and weather. */
        data class ScheduleBottomState(
            val fieldState: FootballFieldState? = null,
            val firstLine: String? = null,
            val secondLine: String? = null,
            val showDivider: Boolean = false,
            val tv: String? = null,
            val radio: String? = null,
            val weather: WeatherInfo? = null,
        ) {
            data class WeatherInfo(val text: String, @DrawableRes val iconRes: Int?)
        }
    }

    data class HeaderItem(val id: String, val title: String) : ScheduleItem() {
        override val key: String get() = id
    }

    data class ByeWeekItem(val week: String) : ScheduleItem() {
        override val key: String get() = "bye-week-$week"
    }

    data class AdSlotItem(val slot: Int) : ScheduleItem() {
        override val key: String get() = "ad-$slot"
    }

    data object FavoriteTeamsBannerItem : ScheduleItem() {
        override val key: String get() = "fave-banner"
    }

    data class TeamsByeItem(val text: String) : ScheduleItem() {
        override val key: String get() = "teams-bye"
    }
}
