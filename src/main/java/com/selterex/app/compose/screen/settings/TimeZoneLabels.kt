/*
 * Supplies bottom-sheet selector options on each call by mapping the view model's current time
 * zone items, in order, to labels.
 */
package com.selterex.app.compose.screen.settings

import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.provider.TimeZoneState

class TimeZoneLabels(
    private val viewModel: SettingsViewModel
) : () -> List<BottomSheetSelectorState.Option> {


    override fun invoke(): List<BottomSheetSelectorState.Option> {
        val offsets = viewModel.timeZoneItems.value
        return offsets.map { tag ->
            var label = tag.name.toString()
            val offset = tag.offset.toString()
            if (offset.isNotBlank()) {
                // A non-blank offset goes before the name with three spaces between, so offset X
                // and name Y give "X   Y".
                label = "$offset   $label"
            }
            BottomSheetSelectorState.Option(label)
        }
    }

}
