/*
 * Handles a pick in the mode selector: on the view model's scope it saves the chosen ModeSetting,
 * then rebuilds the settings items.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.domain.model.config.ModeSetting
import kotlinx.coroutines.launch

internal class ModeSelectionCallback(
    private val viewModel: SettingsViewModel,
) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        viewModel.viewModelScope.launch {
            // An index outside ModeSetting.entries throws inside the coroutine.
            val mode = ModeSetting.entries[which]
            viewModel.settingsProvider.settingsRepository.saveMode(mode)
            viewModel.itemsState.value = viewModel.itemsState.value.copy(
                items = viewModel.buildSettingsItems()
            )
        }
    }
}
