/*
 * Builds the mode selector sheet: one option per ModeSetting entry in declaration order, titled
 * from its labelRes, paired with ModeSelectionCallback, which maps the picked index back to that
 * same entry list.
 */
package com.selterex.app.compose.screen.settings

import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.domain.model.config.ModeSetting
import com.sports.schedules.college.basketball.ncaa.R

internal class ModeSelectorProvider(
    private val viewModel: SettingsViewModel,
) : Function0<SelectorState> {
    override fun invoke(): SelectorState {
        return SelectorState(
            BottomSheetSelectorState(
                title = viewModel.resources.getFormattedString(R.string.pref_mode),
                options = ModeSetting.entries.map { mode ->
                    BottomSheetSelectorState.Option(
                        title = viewModel.resources.getFormattedString(mode.labelRes)
                    )
                },
                selectedIndex = ModeSetting.entries.indexOf(viewModel.settingsProvider.mode)
            ),
            ModeSelectionCallback(viewModel)
        )
    }
}
