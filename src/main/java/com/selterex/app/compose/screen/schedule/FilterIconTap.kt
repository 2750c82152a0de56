/*
 * Adapts the view model's filter-icon handler into a no-argument function.
 */
package com.selterex.app.compose.screen.schedule

internal class FilterIconTap(private val receiver: ScheduleViewModel) : () -> Unit {
    override fun invoke() = receiver.onFilterIconTap()
}
