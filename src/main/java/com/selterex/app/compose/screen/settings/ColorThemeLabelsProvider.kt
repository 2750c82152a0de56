/*
 * Maps each ThemeData in viewModel.colorThemeItems to a bottom-sheet option with a display name
 * and a color. Order and size are kept, so option i always matches theme item i.
 */
package com.selterex.app.compose.screen.settings

import androidx.compose.ui.graphics.toArgb
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.screen.schedule.filter.getThemeColorName
import com.selterex.app.compose.screen.schedule.filter.themeColorValue
import com.selterex.domain.model.theme.ThemeData

internal class ColorThemeLabelsProvider(
    private val viewModel: SettingsViewModel,
) : Function0<List<BottomSheetSelectorState.Option>> {
    override fun invoke(): List<BottomSheetSelectorState.Option> {
        // toArgb packs the color into an ARGB Int, which is widened to Long for the option.
        // forceNoMascot follows the show-logos setting, so the name changes when logos are
        // switched on.
        return viewModel.colorThemeItems.value
            .map { themeData ->
                BottomSheetSelectorState.Option(
                    title = themeData.getThemeColorName(
                        resources = viewModel.resources.context.resources,
                        teamProvider = viewModel.teamProvider,
                        forceNoMascot = viewModel.settingsProvider.isShowLogos
                    ),
                    color = themeData.themeColorValue(
                        teamProvider = viewModel.teamProvider,
                        teamCacheProvider = viewModel.teamCacheProvider
                    ).toArgb().toLong()
                )
            }
    }
}
