/*
 * Draws the app menu inside a modal bottom sheet. The first MenuScreen connects the view model's
 * state flow to the sheet: a back press or an item tap hides the sheet, and a tap then passes the
 * item to the view model. The second MenuScreen only lays out what it is given. It draws the rows
 * in a fixed-height scrolling column, adds a divider before Settings, marks the selected row and
 * ends with a footer link.
 */
package com.selterex.app.compose.screen.menu

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selterex.app.compose.component.menu.MenuItem
import com.selterex.app.compose.main.MainMenuItem
import com.selterex.app.compose.theme.LocalColors
import kotlinx.coroutines.launch

/** Kotlin port of MenuScreenKt.java's menuScreen: the menu as a bottom sheet that closes on back or on a tap. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuScreen(viewModel: MenuViewModel, modalBottomSheetState: ModalBottomSheetState, selectedMenuItem: MainMenuItem) {
    // hide() is a suspend call, so the back and click callbacks need this composition-bound scope
    // to run it.
    val scope = rememberCoroutineScope()
    val closeScreen: () -> Unit = { scope.launch { modalBottomSheetState.hide() } }
    // The handler is enabled only while the sheet is visible, so a back press on a hidden sheet
    // goes to other handlers.
    BackHandler(enabled = modalBottomSheetState.isVisible) { closeScreen() }
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    MenuScreen(uiState, selectedMenuItem) { item ->
        scope.launch {
            // hide() suspends until the sheet has closed, so the view model hears of the click
            // only after the sheet is gone. If the scope is cancelled first, the click is never
            // forwarded.
            modalBottomSheetState.hide()
            viewModel.onMenuItemClick(item)
        }
    }
}

/** Kotlin port of MenuScreenKt.java's menuScreenContent (its rows are MainMenu.kt's MenuItem, the same row). */
@Composable
fun MenuScreen(uiState: MenuState, selectedMenuItem: MainMenuItem, onItemClick: (MainMenuItem) -> Unit) {
    val uriHandler = LocalUriHandler.current
    // The height is the screen height less 34 dp, so an 800 dp screen gives a 766 dp column.
    Column(
        modifier = Modifier
            .height((LocalConfiguration.current.screenHeightDp - 34).dp)
            .verticalScroll(rememberScrollState())
    ) {
        val edgeSpacing = 24.dp
        Spacer(modifier = Modifier.height(edgeSpacing))
        uiState.menuItems.forEach { item ->
            if (item == MainMenuItem.Settings) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 2.dp),
                    color = LocalColors.current.divider,
                )
            }
            // Selection is taken from the selectedMenuItem parameter, not from uiState.
            MenuItem(item = item, selected = item == selectedMenuItem, onClick = { onItemClick(item) })
        }
        Spacer(modifier = Modifier.weight(1f))
        // Tapping the footer opens MENU_FOOTER_URL through the platform's URI handler.
        Text(
            text = "Sports Tracker",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = edgeSpacing)
                .clickable { uriHandler.openUri(MENU_FOOTER_URL) },
            color = LocalColors.current.text.secondary,
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
        )
    }
}

/** The footer link (the Java lambda MenuScreenKt$MenuScreen$4$2 that opened it is missing): the developer's site. */
private const val MENU_FOOTER_URL = "https://www.appmaker.example"
