/*
 * Builds one day's schedule list by splitting games into live, later and finished groups, sorting
 * each with gameComparator and mapping it through schedule(). The live group always gets a header
 * when present; the later and finished groups get one only when another group is non-empty, so a
 * day with a single group shows no header. The list is then passed to earlierTodayIfNeeded, and to
 * ads only when the input is non-empty.
 */
package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R

internal suspend fun ScheduleViewModel.itemsForSingleDay(games: List<Game>): List<ScheduleListItem> {
    val items = mutableListOf<ScheduleListItem>()

    val current = mutableListOf<Game>()
    val later = mutableListOf<Game>()
    val complete = mutableListOf<Game>()

    // A live game that is suspended skips the first branch and lands in the complete or later
    // group depending on its status.
    for (game in games) when {
        game.isLive() && !game.isSuspended() -> current.add(game)
        game.isCompleteCancelledPostponedOrForfeit() -> complete.add(game)
        else -> later.add(game)
    }

    if (current.isNotEmpty()) {
        items.add(ScheduleListItem.SectionHeader(id = "live-now", title = resources.getString(R.string.live_now)))
        items.addAll(current.sortedWith(gameComparator).map { it.schedule() })
    }

    if (later.isNotEmpty()) {
        if (current.isNotEmpty() || complete.isNotEmpty()) {
            items.add(ScheduleListItem.SectionHeader(id = "scheduled", title = resources.getString(R.string.later_today)))
        }
        items.addAll(later.sortedWith(gameComparator).map { it.schedule() })
    }

    if (complete.isNotEmpty()) {
        if (current.isNotEmpty() || later.isNotEmpty()) {
            items.add(ScheduleListItem.SectionHeader(id = "completed", title = resources.getString(R.string.earlier_today)))
        }
        items.addAll(complete.sortedWith(gameComparator).map { it.schedule() })
    }

    earlierTodayIfNeeded(items)
    if (games.isNotEmpty()) ads(items)

    return items
}
