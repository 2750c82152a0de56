/*
 * Renders a bottom-sheet screen where the user chooses which game notifications are on. The
 * stateful `NotificationScreen` first checks Google API availability. If that passes, it collects
 * the view model's state and hands it, together with view-model method references, to the
 * stateless overload, so every change goes through the view model and returns as new state. The
 * stateless overload draws the header, the toggle rows allowed by the state's `show` flags, the
 * clear/select-all buttons and a start-time dialog. On Android 13 and later, once any notification
 * is on and `POST_NOTIFICATIONS` is not granted, the screen requests it, and a denial is reported
 * and closes the sheet.
 */
package com.selterex.app.compose.screen.notification

import android.Manifest
import android.os.Build
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.component.dialog.Dialog
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ui.activities.LocalGoogleApiAvailabilityProvider
import com.selterex.app.ui.global.appSwitch
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

/**
 * Stateful entry point that binds the view model to the sheet; the only way it closes itself is by
 * hiding `modalBottomSheetState`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationScreen(
    viewModel: NotificationViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // This runs in the composition body, so the keyboard is hidden again on every recomposition,
    // not just when the sheet first appears.
    keyboardController?.hide()

    val scope = rememberCoroutineScope()
    // `hide()` is a suspending animation, so it has to be launched in a coroutine; this scope is
    // cancelled when the composable leaves the composition.
    val closeScreen = { scope.launch { modalBottomSheetState.hide() } }
    // Back is intercepted only while the sheet is visible, so a hidden sheet does not swallow back
    // presses meant for the screen underneath.
    BackHandler(enabled = modalBottomSheetState.isVisible) { closeScreen() }

    // When the check fails, nothing is drawn and `LaunchedEffect(Unit)` closes the sheet once for
    // as long as this branch stays in the composition.
    if (!viewModel.isGoogleApiAvailable(LocalGoogleApiAvailabilityProvider.current)) {
        LaunchedEffect(Unit) { closeScreen() }
        return
    }

    // `collectAsState` recomposes this function on every new state emission, which is also what
    // re-runs the permission check below.
    val state by viewModel.state.collectAsState()

    NotificationScreen(
        state = state,
        onGameStartToggle = viewModel::onGameStartToggle,
        onGameStartOption = viewModel::onGameStartOption,
        onScoreToggle = viewModel::onScoreToggle,
        onGameEndToggle = viewModel::onGameEndToggle,
        onPeriodEndToggle = viewModel::onPeriodEndToggle,
        onCloseGameToggle = viewModel::onCloseGameToggle,
        onOvertimeToggle = viewModel::onOvertimeToggle,
        onRedZoneToggle = viewModel::onRedZoneToggle,
        onSelectAll = viewModel::onSelectAll,
        onClearAll = viewModel::onClearAll,
        closeScreen = { closeScreen() }
    )

    // Ask for the notification permission once any notification is enabled
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The permission is not requested while every notification is off, so a user who never
        // enables one never sees the prompt.
        if (state.hasAnyNotification()) {
            // When the permission is already granted, the function returns before the launcher is
            // registered.
            if (ContextCompat.checkSelfPermission(
                    LocalContext.current,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Only a denial triggers an action; after a grant the sheet stays open and the user
            // can keep editing.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (!isGranted) {
                    // The view model is told about the denial before the sheet starts hiding.
                    viewModel.onNotificationPermissionDenied()
                    closeScreen()
                }
            }
            // A launch cannot happen during composition. LaunchedEffect defers it until the
            // composition commits, and it runs once each time this point enters the composition.
            LaunchedEffect(Unit) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}

/**
 * Stateless overload: it only reads `state` and calls the callbacks, and its only local state is
 * whether the time dialog is open.
 */
@Composable
fun NotificationScreen(
    state: NotificationState,
    onGameStartToggle: (Boolean) -> Unit,
    onGameStartOption: (NotificationState.GameStartOption) -> Unit,
    onScoreToggle: (Boolean) -> Unit,
    onGameEndToggle: (Boolean) -> Unit,
    onPeriodEndToggle: (Boolean) -> Unit,
    onCloseGameToggle: (Boolean) -> Unit,
    onOvertimeToggle: (Boolean) -> Unit,
    onRedZoneToggle: (Boolean) -> Unit,
    onSelectAll: () -> Unit,
    onClearAll: () -> Unit,
    closeScreen: () -> Unit
) {
    // Held with `remember`, so the open dialog survives recomposition but not a configuration
    // change or the screen leaving the composition.
    var showTimeDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp, vertical = 18.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The Box overlays its children: the title sits at the default top-start and "Done" is
        // pinned to the centre-end of the same line.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.notifications),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                color = LocalColors.current.textPrimary
            )
            // `clip` comes before `clickable` so the ripple is rounded, and `padding` comes after
            // it so the padded area is also tappable.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = closeScreen)
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                text = stringResource(id = R.string.done),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = LocalColors.current.textAccent,
                textAlign = TextAlign.Center
            )
        }

        Text(
            text = state.title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = LocalColors.current.textPrimary
        )

        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            thickness = 2.dp,
            color = LocalColors.current.divider
        )

        // The `show` flags decide which optional rows appear; period end, overtime and game end
        // are always shown.
        if (state.showGameStartToggle) {
            // The label describes the currently chosen start option, and its accent link opens the
            // time dialog rather than toggling anything.
            ToggleRow(
                label = state.gameStartOption.describe(LocalContext.current.resources),
                checked = state.hasGameStartNotification,
                onToggle = onGameStartToggle,
                textLink = stringResource(R.string.change_time),
                onTextLinkTap = { showTimeDialog = true }
            )
        }

        if (state.showScoreToggle) {
            ToggleRow(
                label = stringResource(R.string.notify_score_change),
                checked = state.hasScoreNotification,
                onToggle = onScoreToggle
            )
        }

        ToggleRow(
            label = stringResource(R.string.notify_period_end),
            checked = state.hasPeriodEndNotification,
            onToggle = onPeriodEndToggle
        )

        if (state.showRedZoneToggle) {
            ToggleRow(
                label = stringResource(R.string.notify_game_redzone),
                checked = state.hasRedZoneNotification,
                onToggle = onRedZoneToggle
            )
        }

        if (state.showCloseGameToggle) {
            ToggleRow(
                label = stringResource(R.string.notify_game_close),
                checked = state.hasCloseGameNotification,
                onToggle = onCloseGameToggle
            )
        }

        ToggleRow(
            label = stringResource(R.string.notify_game_ot),
            checked = state.hasOvertimeNotification,
            onToggle = onOvertimeToggle
        )

        ToggleRow(
            label = stringResource(R.string.notify_game_end),
            checked = state.hasGameEndNotification,
            onToggle = onGameEndToggle
        )

        // The Row takes 90% of the width and is centred; each button has weight 1f, so the two
        // split that width equally.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9f)
        ) {
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.clear_all),
                onClick = onClearAll
            )
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.select_all),
                onClick = onSelectAll
            )
        }
    }

    // The dialog is emitted outside the scrolling Column. Choosing an option reports it and closes
    // the dialog, while dismissing only closes it.
    if (showTimeDialog) {
        TimeDialog(
            options = state.gameStartOptions,
            selectedOption = state.gameStartOption,
            onDismiss = { showTimeDialog = false },
            onOptionTap = { option ->
                onGameStartOption(option)
                showTimeDialog = false
            }
        )
    }
}

/**
 * Draws one settings row: the label has weight 1f and takes all the space the switch leaves, which
 * pushes the switch to the end. When `textLink` is given, the label and a tappable accent-coloured
 * link are stacked in that space. A row divider follows beneath it.
 */
@Composable
private fun ToggleRow(
    label: String,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    textLink: String? = null,
    onTextLinkTap: () -> Unit = {}
) {
    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (textLink == null) {
            ToggleLabel(
                modifier = Modifier.weight(1f),
                label = label
            )
        } else {
            Column(modifier = Modifier.weight(1f)) {
                ToggleLabel(label = label)
                ToggleLabel(
                    modifier = Modifier.clickable(onClick = onTextLinkTap),
                    label = textLink,
                    color = LocalColors.current.textAccent
                )
            }
        }
        // The switch does not hold its own value: it shows `checked` and passes the requested
        // value to `onToggle`, so it flips visibly only after the state changes.
        appSwitch(modifier = Modifier, checked = checked, onCheckedChange = onToggle)
    }
    // This divider sits outside the Row, so it is placed in the caller's Column under the whole
    // row.
    Divider(color = LocalColors.current.rowDivider)
}

/**
 * Draws a label in the shared toggle style; the default colour is read from `LocalColors` where
 * the function is called.
 */
@Composable
private fun ToggleLabel(
    modifier: Modifier = Modifier,
    label: String,
    color: Color = LocalColors.current.textPrimary
) {
    Text(
        modifier = modifier,
        text = label,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        color = color
    )
}

/**
 * Lists every start option as a tappable row inside the shared `Dialog`, marking the one equal to
 * `selectedOption`; rows appear in list order.
 */
@Composable
private fun TimeDialog(
    options: List<NotificationState.GameStartOption>,
    selectedOption: NotificationState.GameStartOption,
    onDismiss: () -> Unit,
    onOptionTap: (NotificationState.GameStartOption) -> Unit
) {
    Dialog(
        content = {
            Column {
                Divider(
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = LocalColors.current.divider
                )
                for (option in options) {
                    OptionRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(50))
                            .clickable(onClick = { onOptionTap(option) })
                            .padding(vertical = 14.dp),
                        option = option,
                        selected = (option == selectedOption)
                    )
                }
            }
        },
        title = stringResource(R.string.notification_game_start_title),
        onDismiss = onDismiss
    )
}

/**
 * Draws one start-time choice: the selected option shows a check icon before its text, and any
 * other option shows only indented text. The padding values are chosen so the text starts at the
 * same position in both cases.
 */
@Composable
private fun OptionRow(
    modifier: Modifier,
    option: NotificationState.GameStartOption,
    selected: Boolean
) {
    // With a default 24dp icon, a selected row gives 8dp icon padding + 24dp + 8dp text padding =
    // 40dp. That matches this 40dp indent for unselected rows, so the option texts line up.
    var padding = 40.dp
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selected) {
            Icon(
                modifier = Modifier.padding(start = 8.dp),
                imageVector = Icons.Default.Check,
                contentDescription = "",
                tint = LocalColors.current.accent
            )
            // Reassigning `padding` here works because the Row content runs top to bottom in one
            // pass, so the Text below reads the updated value.
            padding = 8.dp
        }

        Text(
            modifier = Modifier.padding(start = padding),
            text = option.describe(LocalContext.current.resources),
            fontSize = 16.sp,
            color = LocalColors.current.textPrimary
        )
    }
}
