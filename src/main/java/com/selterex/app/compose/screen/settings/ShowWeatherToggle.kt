/*
 * Toggle callback that turns a switch state into a ChannelSetting and saves it through the
 * settings repository in a coroutine.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.domain.model.config.ChannelSetting
import kotlinx.coroutines.launch

internal class ShowWeatherToggle(
    private val viewModel: SettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(toggleOn: Boolean) {
        viewModel.viewModelScope.launch {
            // On maps to GameListAndScreen and off maps to GameScreen, so switching off saves
            // GameScreen rather than any false value.
            val setting = if (toggleOn) {
                ChannelSetting.GameListAndScreen
            } else {
                ChannelSetting.GameScreen
            }
            viewModel.settingsProvider.settingsRepository.saveShowWeather(setting)
        }
    }
}
