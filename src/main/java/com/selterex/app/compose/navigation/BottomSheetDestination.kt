package com.selterex.app.compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.u_2
import com.selterex.app.compose.component.getSaver
import com.selterex.app.ext.navArgument

enum class BottomSheetDestination(
    override val route: String,
    val requiredParams: List<ScreenParam> = emptyList(),
    override val deepLinks: List<NavDeepLink> = emptyList(),
    val arguments: List<NamedNavArgument> = emptyList()
) : AppDestination {
    /**
     * Route-only entries with no params, deep links or arguments.
     */
    ScheduleFilter("schedule-filter"),
    DraftFilter("draft-filter"),
    /**
     * Route placeholder and argument both use ScreenParam.AlarmKey.key, so renaming the key keeps
     * them in step.
     */
    Notifications(
        "notifications/{${ScreenParam.AlarmKey.key}}",
        listOf(ScreenParam.AlarmKey),
        arguments = listOf(
            navArgument(ScreenParam.AlarmKey, u_2.m)
        )
    ),
    BottomSheetSelector(
        "bottom-sheet-selector/{${ScreenParam.SelectorSheetState.key}}",
        listOf(ScreenParam.SelectorSheetState),
        arguments = listOf(
            navArgument(ScreenParam.SelectorSheetState, getSaver())
        )
    )
}
