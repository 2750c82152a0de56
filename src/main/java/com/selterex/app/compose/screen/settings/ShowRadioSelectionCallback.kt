/*
 * Saves the radio-channel pick on the view model's scope, reading the index as a position in
 * ChannelSetting.entries; an out-of-range index throws.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.domain.model.config.ChannelSetting
import kotlinx.coroutines.launch

internal class ShowRadioSelectionCallback(
    private val viewModel: SettingsViewModel,
) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        viewModel.viewModelScope.launch {
            val setting = ChannelSetting.entries[which]
            viewModel.settingsProvider.settingsRepository.saveShowRadio(setting)
        }
    }
}
