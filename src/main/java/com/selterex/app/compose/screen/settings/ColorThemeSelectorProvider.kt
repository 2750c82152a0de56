/*
 * Builds the bottom-sheet state for picking a colour theme: the title, the viewmodel's theme
 * labels, and the position of the current theme in its theme items. Given a chosen index, the
 * attached callback saves that theme in the viewmodel's scope, then rebuilds the settings items,
 * and then records the chosen label with the tracker.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

internal class ColorThemeSelectorProvider(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    /**
     * If the current theme is not in colorThemeItems, indexOf gives -1 as the selected index.
     */
    override fun invoke(): Any? {
        return SelectorState(
            BottomSheetSelectorState(
                title = viewModel.resources.getFormattedString(R.string.pref_color),
                options = viewModel.colorThemeLabels.value,
                selectedIndex = viewModel.colorThemeItems.value.indexOf(
                    element = viewModel.themeProvider.currentTheme()
                ),
            )
        ) { newIndex ->
            viewModel.viewModelScope.launch {
                // newIndex indexes both colorThemeItems and colorThemeLabels, so the two lists
                // must stay aligned; an out-of-range index throws.
                val newTheme = viewModel.colorThemeItems.value[newIndex as Int]

                viewModel.themeRepository.saveTheme(newTheme)
                // Rebuilt after the save so the items reflect the new theme.
                viewModel.itemsState.value = viewModel.itemsState.value.copy(
                    items = viewModel.buildSettingsItems(),
                )

                viewModel.tracker.trackSettingValue(
                    "theme",
                    viewModel.colorThemeLabels.value[newIndex].title,
                )
            }
        }
    }
}
