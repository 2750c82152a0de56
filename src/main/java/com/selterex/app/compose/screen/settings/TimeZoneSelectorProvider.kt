/*
 * Builds the state for the time-zone bottom-sheet selector. The options are the view model's
 * labels, and the preselected index is the position of the saved time-zone id among the items'
 * ids. The callback maps a picked index back to an item, applies its id to the provider and saves
 * it to the settings repository.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.screen.ads.indexOfOrNull
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

internal class TimeZoneSelectorProvider(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke(): Any? {
        // An id not found among the items falls back to index 0.
        return SelectorState(
            BottomSheetSelectorState(
                title = viewModel.resources.getFormattedString(R.string.pref_time_zone),
                options = viewModel.timeZoneLabels.value,
                selectedIndex = viewModel.timeZoneItems.value.map { item ->
                        item.id
                    }.indexOfOrNull(
                    viewModel.timeZoneProvider.settingsRepository.settings.value.timeZoneId,
                ) ?: 0,
            )
        ) { newIndex ->
            viewModel.viewModelScope.launch {
                // An out-of-range index gives a null item and so a null id.
                val timeZoneItem = viewModel.timeZoneItems.value.getOrNull(newIndex as Int)
                // A missing or blank id is passed on as null
                val timeZoneId = timeZoneItem?.id?.ifBlank { null }

                viewModel.timeZoneProvider.setTimeZone(timeZoneId)
                viewModel.timeZoneProvider.settingsRepository.saveTimeZoneId(timeZoneId)
            }
        }
    }
}
