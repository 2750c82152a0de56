/*
 * Builds the time zone choices for settings by copying the provider's current zones and inserting
 * an automatic entry at the front.
 */
package com.selterex.app.compose.screen.settings

import com.selterex.app.provider.TimeZoneState
import com.sports.schedules.college.basketball.ncaa.R

internal class TimeZoneItems(
    private val viewModel: SettingsViewModel,
) : () -> List<TimeZoneState> {
    override fun invoke(): List<TimeZoneState> {
        // The automatic time zone entry always comes first
        return viewModel.timeZoneProvider.timeZones.value.toMutableList().apply {
            // The name comes from a localized string resource.
            add(0, TimeZoneState(
                id = "",
                name = viewModel.resources.getFormattedString(R.string.timezone_auto),
                offset = "",
            ))
        }.toList()
    }
}
