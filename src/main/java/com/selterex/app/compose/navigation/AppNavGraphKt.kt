/*
 * Builds the app's navigation graph: each screen destination and each bottom-sheet destination is
 * registered from its enum in one NavHost driven by the given controller. Every entry first checks
 * its required parameters and, if any is missing, redirects to the schedule screen instead of
 * rendering anything. Otherwise it shows the matching screen with a Hilt view model and calls the
 * top-bar and menu callbacks, so the caller can follow the visible screen. The selector sheet
 * hands a chosen index back through the opener's saved-state handle under "selection_index", which
 * Settings and Stat Leaders collect as state. After each pick, the shared modal sheet state is
 * hidden.
 */
package com.selterex.app.compose.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.selterex.app.compose.component.BottomSheetSelector
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.component.getParcelableCompat
import com.selterex.app.compose.main.MainMenuItem
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.ads.RemoveAdsScreen
import com.selterex.app.compose.screen.ads.RemoveAdsViewModel
import com.selterex.app.compose.screen.draft.DraftScreen
import com.selterex.app.compose.screen.draft.DraftViewModel
import com.selterex.app.compose.screen.draft.filter.DraftFilterScreen
import com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel
import com.selterex.app.compose.screen.draft.pick.DraftPickScreen
import com.selterex.app.compose.screen.draft.pick.DraftPickViewModel
import com.selterex.app.compose.screen.game.GameScreen
import com.selterex.app.compose.screen.game.GameViewModel
import com.selterex.app.compose.screen.news.NewsScreen
import com.selterex.app.compose.screen.news.NewsViewModel
import com.selterex.app.compose.screen.notification.NotificationScreen
import com.selterex.app.compose.screen.notification.NotificationViewModel
import com.selterex.app.compose.screen.schedule.ScheduleScreen
import com.selterex.app.compose.screen.schedule.ScheduleViewModel
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterScreen
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterViewModel
import com.selterex.app.compose.screen.settings.SettingsScreen
import com.selterex.app.compose.screen.standings.StandingsScreen
import com.selterex.app.compose.screen.standings.StandingsViewModel
import com.selterex.app.compose.screen.statleaders.StatLeadersScreen
import com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel
import com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsScreen
import com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel
import com.selterex.app.compose.screen.team.TeamScreen
import com.selterex.app.compose.screen.team.TeamViewModel
import com.selterex.app.compose.screen.teamlist.TeamListScreen
import com.selterex.app.compose.screen.teamlist.TeamListViewModel
import com.selterex.app.ext.hasArgument
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for the accompanist bottomSheet builder used below. The given
 * ModalBottomSheetState is the one handed to the sheet screens and hidden after a selector pick.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun AppNavGraph(
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    startDestination: NavigationRoute,
    onTopBarStateChange: (TopBarState) -> Unit,
    onMenuSelection: (MainMenuItem) -> Unit
) {
    // startDestination.route has to match one of the routes registered in this builder, since the
    // graph opens on it.
    NavHost(
        navController = navController,
        startDestination = startDestination.route
    ) {
        // Each enum value becomes one composable route with its own argument definitions and deep
        // links. Adding a screen therefore means adding an enum value and a branch in the when
        // below.
        ScreenDestination.values().forEach { destination ->
            composable(
                route = destination.route,
                arguments = destination.arguments,
                deepLinks = destination.deepLinks
            ) { backstackEntry ->
                // A required argument is missing: fall back to the schedule screen
                if (destination.requiredParams.any { !it.hasArgument(backstackEntry) }) {
                    // The Spacer fills the frame while the navigate call below moves to the
                    // schedule screen, once per entry, taking the broken entry off the back stack.
                    Spacer(modifier = Modifier.fillMaxSize())
                    LaunchedEffect(backstackEntry) {
                        navController.navigate(NavigationRoute.ScheduleScreen.route) {
                            popUpTo(backstackEntry.destination.id) { inclusive = true }
                        }
                    }
                    // Ending the lambda here means a broken entry never creates a view model or
                    // screen; only the Spacer is drawn until the redirect lands.
                    return@composable
                }
                when (destination) {
                    ScreenDestination.Schedule -> {
                        // Inside a NavHost, hiltViewModel is scoped to the current back stack
                        // entry. Each visit to a destination therefore gets its own view model,
                        // kept until that entry is popped.
                        ScheduleScreen(
                            hiltViewModel<ScheduleViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                        // This runs on every composition of the entry and reports the menu item
                        // for the screen now shown. Game, DraftPick, Team and RemoveAds report no
                        // item.
                        onMenuSelection(MainMenuItem.Schedule)
                    }
                    ScreenDestination.Game -> {
                        GameScreen(
                            hiltViewModel<GameViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                    }
                    ScreenDestination.Standings -> {
                        StandingsScreen(
                            hiltViewModel<StandingsViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                        onMenuSelection(MainMenuItem.Standings)
                    }
                    ScreenDestination.News -> {
                        NewsScreen(
                            hiltViewModel<NewsViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                        onMenuSelection(MainMenuItem.News)
                    }
                    ScreenDestination.StatLeaders -> {
                        // Reads the index the selector sheet writes into this entry's own handle.
                        // It starts as null and is set back to null after the sheet hides, so the
                        // screen sees a non-null value only in the window after a pick.
                        val selectorSheetSelection by backstackEntry.savedStateHandle.getStateFlow<Int?>("selection_index", null).collectAsState()
                        StatLeadersScreen(
                            hiltViewModel<StatsLeadersViewModel>(),
                            onTopBarStateChange = onTopBarStateChange,
                            sheetSelection = selectorSheetSelection
                        )
                        onMenuSelection(MainMenuItem.StatLeaders)
                    }
                    ScreenDestination.StatLeadersDetails -> {
                        if (
                            backstackEntry.arguments?.getInt(ScreenParam.TabIndex.key) != null &&
                            backstackEntry.arguments?.getInt(ScreenParam.SectionIndex.key) != null
                        ) {
                            StatLeadersDetailsScreen(hiltViewModel<StatLeadersDetailsViewModel>(), onTopBarStateChange = onTopBarStateChange)
                        }
                    }
                    ScreenDestination.TeamList -> {
                        // TeamList and Settings set their top bar directly here instead of passing
                        // the callback into the screen.
                        onTopBarStateChange(TopBarState.TeamsState)
                        TeamListScreen(hiltViewModel<TeamListViewModel>())
                        onMenuSelection(MainMenuItem.Teams)
                    }
                    ScreenDestination.Draft -> {
                        DraftScreen(
                            hiltViewModel<DraftViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                        onMenuSelection(MainMenuItem.Draft)
                    }
                    ScreenDestination.DraftPick -> {
                        DraftPickScreen(
                            hiltViewModel<DraftPickViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                    }
                    ScreenDestination.Settings -> {
                        onTopBarStateChange(TopBarState.SettingsState)
                        // Settings takes the selector's result the same way Stat Leaders does,
                        // from a state flow on its own saved-state handle with a null initial
                        // value.
                        val selectorSheetSelection by backstackEntry.savedStateHandle.getStateFlow<Int?>("selection_index", null).collectAsState()
                        SettingsScreen(sheetSelection = selectorSheetSelection)
                        onMenuSelection(MainMenuItem.Settings)
                    }
                    ScreenDestination.Team -> {
                        TeamScreen(
                            hiltViewModel<TeamViewModel>(),
                            onTopBarStateChange = onTopBarStateChange
                        )
                    }
                    // The close action pops this entry, returning to the entry that navigated to
                    // Remove Ads.
                    ScreenDestination.RemoveAds -> {
                        RemoveAdsScreen(
                            hiltViewModel<RemoveAdsViewModel>(),
                            onTopBarStateChange = onTopBarStateChange,
                            onClose = { navController.popBackStack() }
                        )
                    }
                }
            }
        }
        // Sheet destinations are registered with argument definitions but no deep links. They
        // apply the same missing-parameter fallback as the screens.
        BottomSheetDestination.values().forEach { destination ->
            bottomSheet(
                route = destination.route,
                arguments = destination.arguments
            ) { backstackEntry ->
                // A required argument is missing: fall back to the schedule screen
                if (destination.requiredParams.any { !it.hasArgument(backstackEntry) }) {
                    Spacer(modifier = Modifier.fillMaxSize())
                    LaunchedEffect(backstackEntry) {
                        navController.navigate(NavigationRoute.ScheduleScreen.route) {
                            // Popping the sheet's own destination inclusively means the redirect
                            // leaves no argument-less sheet entry behind on the back stack.
                            popUpTo(backstackEntry.destination.id) { inclusive = true }
                        }
                    }
                    return@bottomSheet
                }
                when (destination) {
                    // The filter and notification sheets receive the shared sheet state rather
                    // than any navigation callback.
                    BottomSheetDestination.ScheduleFilter -> {
                        ScheduleFilterScreen(
                            hiltViewModel<ScheduleFilterViewModel>(),
                            modalBottomSheetState = modalBottomSheetState
                        )
                    }
                    BottomSheetDestination.DraftFilter -> {
                        DraftFilterScreen(
                            hiltViewModel<DraftFilterViewModel>(),
                            modalBottomSheetState = modalBottomSheetState
                        )
                    }
                    BottomSheetDestination.Notifications -> {
                        NotificationScreen(
                            hiltViewModel<NotificationViewModel>(),
                            modalBottomSheetState = modalBottomSheetState
                        )
                    }
                    BottomSheetDestination.BottomSheetSelector -> {
                        // The selector's options arrive as a parcelable argument. If the bundle or
                        // the value is absent, the sheet falls back to an empty state instead of
                        // failing.
                        val state = backstackEntry.arguments?.getParcelableCompat(
                            ScreenParam.SelectorSheetState.key, BottomSheetSelectorState::class.java
                        ) ?: BottomSheetSelectorState.empty()
                        // hide is a suspend call, so the selection callback launches it in a scope
                        // remembered with this sheet's composition.
                        val coroutineScope = rememberCoroutineScope()
                        BottomSheetSelector(
                            state = state,
                            onSelection = { index ->
                                // The choice goes to the entry that opened the sheet (Settings or
                                // Stat Leaders), which reads the key from its own handle.
                                val opener = navController.previousBackStackEntry
                                opener?.savedStateHandle?.set("selection_index", index)
                                coroutineScope.launch {
                                    // The index is written before hiding starts and stays set
                                    // while the sheet animates closed. During that time the
                                    // opener's state flow can deliver it.
                                    modalBottomSheetState.hide()
                                    // Resetting to null matters because a StateFlow ignores a
                                    // value equal to its current one. Without the reset, picking
                                    // the same index on the next opening would not reach the
                                    // opener. For example, picking 2 gives null→2; the reset gives
                                    // 2→null; picking 2 again gives null→2, which emits again.
                                    opener?.savedStateHandle?.set("selection_index", null)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
