/*
 * Defines the bottom sheet destinations. Each route template wraps a ScreenParam key in braces,
 * and that key is matched by a same-named entry in arguments, so the two must agree. The two
 * filter sheets take no parameters and keep the empty defaults.
 */
package com.selterex.app.compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument as namedNavArgument
import com.selterex.app.compose.component.bottomSheetSelectorStateNavType
import com.selterex.app.ext.navArgument

enum class BottomSheetDestination(
    override val route: String,
    val requiredParams: List<ScreenParam> = emptyList(),
    override val deepLinks: List<NavDeepLink> = emptyList(),
    val arguments: List<NamedNavArgument> = emptyList()
) : AppDestination {
    ScheduleFilter("schedule-filter"),
    DraftFilter("draft-filter"),
    /**
     * namedNavArgument is the navigation library's navArgument under an alias, so it does not
     * clash with the app's own navArgument extension used below.
     */
    Notifications(
        "notifications/{${ScreenParam.AlarmKey.key}}",
        listOf(ScreenParam.AlarmKey),
        arguments = listOf(
            namedNavArgument(ScreenParam.AlarmKey.key) { type = NavType.StringType }
        )
    ),
    /**
     * The selector state uses a custom nav type rather than a string.
     */
    BottomSheetSelector(
        "bottom-sheet-selector/{${ScreenParam.SelectorSheetState.key}}",
        listOf(ScreenParam.SelectorSheetState),
        arguments = listOf(
            ScreenParam.SelectorSheetState.navArgument(bottomSheetSelectorStateNavType)
        )
    )
}
