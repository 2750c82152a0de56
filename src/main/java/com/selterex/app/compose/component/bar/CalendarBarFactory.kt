package com.selterex.app.compose.component.bar

import com.selterex.app.compose.screen.ads.indexOfOrNull
import com.selterex.app.ext.formatDayOfWeekShort
import com.selterex.app.ext.formatMonthLong
import com.selterex.app.ext.formatMonthShortDay
import com.selterex.app.ext.formatYearLong
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.ext.formatCompressedDate
import com.selterex.domain.ext.isToday
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalDate

/**
 * Builders of the calendar bar's state (Kotlin ports of AppConfigs.buildDayBar/buildMonthBar). An
 * absent selection selects the first item.
 */
object CalendarBar {
    object CalendarBarFactory {
        /** One item per day: "Today" or the short weekday over the short month and day. */
        fun forDays(days: List<LocalDate>, date: LocalDate, resources: ResourceProvider): CalendarState {
            val items = days.map { day ->
                CalendarItem(
                    day.formatCompressedDate(),
                    if (day.isToday()) resources.getString(R.string.today) else formatDayOfWeekShort.format(day),
                    formatMonthShortDay.format(day),
                )
            }.toImmutableList()
            return CalendarState(items, days.indexOfOrNull(date) ?: 0)
        }

        /** One item per month (the months' first days): the long month over the year. */
        fun forMonths(months: List<LocalDate>, date: LocalDate): CalendarState {
            val items = months.map { month ->
                CalendarItem(month.formatCompressedDate(), formatMonthLong.format(month), formatYearLong.format(month))
            }.toImmutableList()
            return CalendarState(items, months.indexOfOrNull(date.withDayOfMonth(1)) ?: 0)
        }
    }
}
