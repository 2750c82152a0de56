/*
 * Adapts the view model's title-tap handler into a no-argument function.
 */
package com.selterex.app.compose.screen.schedule

internal class TitleTap(private val receiver: ScheduleViewModel) : () -> Unit {
    override fun invoke() = receiver.onTitleTap()
}
