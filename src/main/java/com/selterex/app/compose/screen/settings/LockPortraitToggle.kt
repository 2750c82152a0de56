/*
 * Toggle callback that saves the portrait-lock flag through the settings repository in a coroutine
 * on the view model's scope, returning immediately.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LockPortraitToggle(
    private val viewModel: SettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.settingsProvider.settingsRepository.saveLockPortrait(enabled)
        }
    }
}
