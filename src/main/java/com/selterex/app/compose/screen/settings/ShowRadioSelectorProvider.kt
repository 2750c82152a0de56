/*
 * Builds the radio selector sheet: one option per ChannelSetting entry, labelled through
 * channelSettingLabel. The current showRadio value is preselected, and ShowRadioSelectionCallback
 * is attached to save the pick.
 */
package com.selterex.app.compose.screen.settings

import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.screen.ads.channelSettingLabel
import com.selterex.domain.model.config.ChannelSetting
import com.sports.schedules.college.basketball.ncaa.R

internal class ShowRadioSelectorProvider(
    private val viewModel: SettingsViewModel,
) : Function0<SelectorState> {
    override fun invoke(): SelectorState {
        return SelectorState(
            BottomSheetSelectorState(
                title = viewModel.resources.getFormattedString(R.string.pref_show_radio),
                options = ChannelSetting.entries.map {
                    // Options follow ChannelSetting.entries order, and the callback relies on that
                    // order to turn the picked index back into a setting.
                    BottomSheetSelectorState.Option(
                        title = viewModel.resources.getFormattedString(channelSettingLabel(it))
                    )
                },
                selectedIndex = ChannelSetting.entries.indexOf(viewModel.settingsProvider.showRadio)
            ),
            ShowRadioSelectionCallback(viewModel)
        )
    }
}
