/*
 * Builds the app's root Compose screen from MainViewModel's flows: the screen-on flag, system bar
 * colours, server alert, navigation requests and snackbar messages. One nav controller, backed by
 * a bottom-sheet navigator so destinations can open as sheets, is shared by the view-model events,
 * the drawer menu, the top bar and AppNavGraph. The screen on show reports its top-bar state and
 * menu item upward through callbacks into remembered state, which TopBar and MainMenu then read.
 * The splash box is emitted last, so it covers the rest while the view model asks for it.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selterex.app.compose.component.dialog.ServerAlertDialog
import com.selterex.app.compose.component.menu.MainMenu
import com.selterex.app.compose.component.menu.screen
import com.selterex.app.compose.component.topbar.TopBar
import com.selterex.app.compose.main.MainMenuItem
import com.selterex.app.compose.main.MainViewModel
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.navigation.AppNavGraph
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.compose.theme.MainTheme
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun MainApp(viewModel: MainViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading through `by` recomposes on each new value.
    val mainState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val systemBarColors by viewModel.systemBarsColorsFlow.collectAsStateWithLifecycle()
    val serverAlertState by viewModel.serverAlertFlow.collectAsStateWithLifecycle()

    val view = LocalView.current
    // Keyed on the flag, so the effect reruns only when the flag changes, not on every
    // recomposition.
    LaunchedEffect(mainState.keepScreenOn) {
        view.keepScreenOn = mainState.keepScreenOn
    }

    val colors = systemBarColors
    // The bars keep their system defaults until the splash is gone and the view model has sent
    // colours.
    if (!mainState.showSplashScreen && colors != null) {
        val systemUiController = rememberSystemUiController()
        (view.context as? ComponentActivity)?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.Transparent.toArgb()),
            navigationBarStyle = SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb()),
        )
        // Transparent, so that with edge-to-edge the content draws behind the status bar.
        systemUiController.setStatusBarColor(Color.Transparent)
        // Dark icons that the system cannot apply get a transformed bar color instead.
        systemUiController.setNavigationBarColor(
            colors.navigationBarColor,
            darkIcons = colors.navigationBarDarkIcons,
        )
    }

    val density = LocalDensity.current
    // remember keeps one sheet state and navigator across recompositions; the same state goes to
    // AppNavGraph below, so it and the navigator drive one sheet.
    val bottomSheetNavigatorState = remember { ModalBottomSheetState(ModalBottomSheetValue.Hidden, density) }
    val bottomSheetNavigator = remember { BottomSheetNavigator(bottomSheetNavigatorState) }
    val navHostController = rememberNavController(bottomSheetNavigator)

    LaunchedEffect(Unit) {
        // An event with a null route means back: it pops one screen; otherwise it navigates with
        // the event's own builder options.
        viewModel.navigationEvents.collect { event ->
            event.route?.let { navHostController.navigate(it.route, event.builder) } ?: navHostController.popBackStack()
        }
    }
    // Screens asked for through the Destination API (the start screen, a draft pick).
    LaunchedEffect(Unit) {
        // getRoute turns the requested destination into the route string the nav graph knows.
        viewModel.navigationFlow.collect { navHostController.navigate(it.getRoute()) }
    }

    val uiMode = LocalConfiguration.current.uiMode
    // Rekeyed on uiMode, so switching between night and day mode notifies the view model once per
    // change.
    LaunchedEffect(uiMode) {
        viewModel.onUiModeChanged()
    }

    MainTheme(mainState.themeState) {
        // Remembered inside MainTheme, so these states survive theme changes that only recompose
        // its content.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val snackbarHostState = remember { SnackbarHostState() }
        // Starts on Schedule to match the ScheduleScreen start destination; AppNavGraph updates it
        // through onMenuSelection as screens change.
        var selectedMenuItem by remember { mutableStateOf(MainMenuItem.Schedule) }
        // The state the current screen reports for the top bar, drawn by TopBar in the Scaffold below.
        var topBarState by remember { mutableStateOf<TopBarState?>(null) }

        // Messages are shown one at a time, in the order they were emitted.
        LaunchedEffect(Unit) {
            viewModel.messagesFlow.collect { snackbar ->
                val result = snackbarHostState.showSnackbar(
                    message = snackbar.message,
                    actionLabel = snackbar.actionTitle,
                    duration = snackbar.duration,
                )
                // The action runs only when the user taps its label; a dismissed or timed-out
                // message, or one with no action, runs nothing.
                if (result == SnackbarResult.ActionPerformed) snackbar.action?.invoke()
            }
        }

        ModalBottomSheetLayout(bottomSheetNavigator) {
            ModalDrawer(
                drawerState = drawerState,
                drawerContent = {
                    MainMenu(
                        drawerState = drawerState,
                        menuItems = MainMenuItem.entries.toImmutableList(),
                        selectedItem = selectedMenuItem,
                        onMenuTap = { item ->
                            navHostController.navigate(item.screen().route) {
                                // Popping to the start destination keeps menu taps from stacking
                                // screens; launchSingleTop keeps a second copy off the top when
                                // the item's screen is already shown.
                                popUpTo(navHostController.graph.findStartDestination().id)
                                launchSingleTop = true
                            }
                        },
                    )
                },
            ) {
                Scaffold(
                    topBar = {
                        topBarState?.let {
                            // No top bar is drawn until a screen has reported its state, since
                            // topBarState starts as null.
                            TopBar(
                                it,
                                drawerState,
                                onBackTap = { navHostController.popBackStack() },
                                onAlarmTap = { key -> navHostController.navigate(NavigationRoute.Alarm(key.id).route) },
                            )
                        }
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { padding ->
                    Box(modifier = Modifier.padding(padding)) {
                        // The start destination here must match the initial selectedMenuItem, or
                        // the drawer would highlight the wrong item.
                        AppNavGraph(
                            navController = navHostController,
                            modalBottomSheetState = bottomSheetNavigatorState,
                            startDestination = NavigationRoute.ScheduleScreen,
                            onTopBarStateChange = { topBarState = it },
                            onMenuSelection = { selectedMenuItem = it },
                        )
                    }
                }
            }
        }

        // Shown for as long as the alert flow holds a non-null value, on top of the themed
        // content.
        serverAlertState?.let { ServerAlertDialog(it) }
    }

    if (mainState.showSplashScreen) {
        // Emitted after the themed content and filling the whole screen, so it is drawn over it
        // while the splash flag is set.
        Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.splash_background)))
    }
}
