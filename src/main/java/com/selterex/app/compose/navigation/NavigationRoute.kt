package com.selterex.app.compose.navigation

import android.net.Uri
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.screen.team.TeamTab

/**
 * A concrete place to navigate to: a destination of AppNavGraph with its arguments filled in.
 * [route] is what NavController.navigate takes; [uri] is the destination's first deep link with
 * the same arguments (null for destinations without deep links), for intents that open
 * MainActivity there.
 */
sealed class NavigationRoute(
    val destination: AppDestination,
    private val params: Map<ScreenParam, String> = emptyMap()
) {
    val route: String
        get() = fill(destination.route)

    val uri: Uri?
        get() = destination.deepLinks.firstOrNull()?.uriPattern?.let { Uri.parse(fill(it)) }

    // Values are encoded: navigation decodes path and query arguments before handing them out.
    private fun fill(pattern: String): String =
        params.entries.fold(pattern) { text, (param, value) -> text.replace("{${param.key}}", Uri.encode(value)) }

    data object ScheduleScreen : NavigationRoute(ScreenDestination.Schedule)
    data object TeamsScreen : NavigationRoute(ScreenDestination.TeamList)
    data object NewsRoute : NavigationRoute(ScreenDestination.News)
    data object StandingsRoute : NavigationRoute(ScreenDestination.Standings)
    data object StatLeadersScreen : NavigationRoute(ScreenDestination.StatLeaders)
    data object DraftScreen : NavigationRoute(ScreenDestination.Draft)
    data object SettingsScreen : NavigationRoute(ScreenDestination.Settings)
    data object RemoveAdsScreen : NavigationRoute(ScreenDestination.RemoveAds)
    data object Filters : NavigationRoute(BottomSheetDestination.ScheduleFilter)
    data object DraftFilter : NavigationRoute(BottomSheetDestination.DraftFilter)

    data class GameRoute(val gameId: Int) :
        NavigationRoute(ScreenDestination.Game, mapOf(ScreenParam.GameId to gameId.toString()))

    data class TeamRoute(val teamId: Int, val teamTab: TeamTab = TeamTab.Schedule) :
        NavigationRoute(
            ScreenDestination.Team,
            mapOf(ScreenParam.TeamId to teamId.toString(), ScreenParam.TeamTab to teamTab.key)
        )

    /** Opened from the stat-leaders footer: the section [sectionIndex] of the tab [tabIndex]. */
    data class StatLeadersDetails(val tabIndex: Int, val sectionIndex: Int) :
        NavigationRoute(
            ScreenDestination.StatLeadersDetails,
            mapOf(ScreenParam.TabIndex to tabIndex.toString(), ScreenParam.SectionIndex to sectionIndex.toString())
        )

    /** [alarmKey] is the encoded alarm key that the notification sheet reads back. */
    data class Alarm(val alarmKey: String) :
        NavigationRoute(BottomSheetDestination.Notifications, mapOf(ScreenParam.AlarmKey to alarmKey))

    /** The selector state travels as its JSON form (its toString), which the sheet's NavType parses. */
    data class BottomSheet(val state: BottomSheetSelectorState) :
        NavigationRoute(BottomSheetDestination.BottomSheetSelector, mapOf(ScreenParam.SelectorSheetState to state.toString()))
}
