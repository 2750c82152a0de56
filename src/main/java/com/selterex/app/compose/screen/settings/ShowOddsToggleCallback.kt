/*
 * Saves the show-odds switch on the view model's scope: checked stores
 * ChannelSetting.GameListAndScreen, unchecked stores GameScreen. Unlike the mode callback, it
 * rebuilds no settings items.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.domain.model.config.ChannelSetting
import kotlinx.coroutines.launch

internal class ShowOddsToggleCallback(
    private val viewModel: SettingsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.settingsProvider.settingsRepository.saveShowOdds(
                if (isChecked) ChannelSetting.GameListAndScreen else ChannelSetting.GameScreen
            )
        }
    }
}
