/*
 * Builds a notification-settings bottom sheet in Compose. The view-model overload checks Google
 * Play availability, collects the view model's state, maps every user action to a view-model
 * method, and on Android 13 and later asks for POST_NOTIFICATIONS when needed. The stateless
 * overload draws a fixed header, a scrollable list of ToggleRows gated by flags in
 * NotificationState, three link buttons and a Save button. Its only local state is the flag that
 * opens TimeDialog, which lists options through OptionRow. Closing the sheet goes through
 * closeScreen, which hides the ModalBottomSheetState from a remembered coroutine scope.
 */
package com.selterex.app.compose.screen.notification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selterex.app.ui.global.AppSwitch
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.component.button.PrimaryButton
import com.selterex.app.compose.component.dialog.Dialog
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.provider.Available
import com.selterex.app.provider.NotAvailable
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

/** Bottom sheet content for notification settings. */
@Composable
fun NotificationScreen(
    state: NotificationState,
    onGameStartToggle: (Boolean) -> Unit,
    onGameStartOption: (NotificationState.GameStartOption) -> Unit,
    onScoreToggle: (Boolean) -> Unit,
    onGameEndToggle: (Boolean) -> Unit,
    onPeriodEndToggle: (Boolean) -> Unit,
    onPeriodStartToggle: (Boolean) -> Unit,
    onCloseGameToggle: (Boolean) -> Unit,
    onOvertimeToggle: (Boolean) -> Unit,
    onRedZoneToggle: (Boolean) -> Unit,
    onPenaltyToggle: (Boolean) -> Unit,
    onSelectAll: () -> Unit,
    onClearAll: () -> Unit,
    onSelectPrevious: () -> Unit,
    onSave: () -> Unit,
    closeScreen: () -> Unit,
) {
    // Held with remember, not rememberSaveable, so the open dialog survives recomposition but is
    // reset to closed when the screen leaves composition or the configuration changes.
    var showGameStartOptions by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Start at the top of the list whenever the screen is shown.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this composable enters composition, not on
        // recomposition. scrollTo jumps without animating, so a reopened sheet never keeps an old
        // scroll offset.
        scrollState.scrollTo(0)
    }

    // The fixed height is the screen height in dp minus 34; for example, an 800dp screen gives a
    // 766dp column. A bounded height is what lets the weighted inner column fill the leftover
    // space and keep the buttons pinned at the bottom.
    Column(
        modifier = Modifier
            .height((LocalConfiguration.current.screenHeightDp - 34).dp)
            .padding(horizontal = 18.dp, vertical = 18.dp),
    ) {
        // A Box lets the cancel text align to the end while the title stays at the start on the
        // same line.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Text(
                text = stringResource(R.string.notifications),
                modifier = Modifier,
                color = LocalColors.current.text.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Modifier order matters here. clip comes before clickable so the ripple is circular,
            // and padding comes after clickable so the padded area also responds to taps.
            Text(
                text = stringResource(android.R.string.cancel),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clip(CircleShape)
                    .clickable { closeScreen() }
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                color = LocalColors.current.text.accent,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
        // The state's title is shown under the header, above the divider.
        Text(
            text = state.title,
            color = LocalColors.current.text.primary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            thickness = 2.dp,
            color = LocalColors.current.divider,
        )

        // weight(1f) gives this column whatever height the header, divider, link row and Save
        // button leave, and it scrolls inside that space with the scroll state reset above.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // The period end, overtime and game end rows are always shown. Every other row appears
            // only when its matching show flag in the state is true.
            Spacer(modifier = Modifier.height(8.dp))

            // Preference for enabling or disabling notifications for game starts.
            if (state.showGameStartToggle) {
                // The label comes from the currently chosen start option, so it shows the selected
                // time. Tapping the sub label only opens TimeDialog and does not change the
                // toggle.
                ToggleRow(
                    label = state.gameStartOption.label(LocalContext.current.resources),
                    checked = state.hasGameStartNotification,
                    onToggle = onGameStartToggle,
                    subLabel = stringResource(R.string.change_time),
                    onSubAction = { showGameStartOptions = true }
                )
            }

            // Preference for enabling or disabling notifications for score changes.
            if (state.showScoreToggle) {
                // The checked value always comes from state, so the switch moves only after the
                // view model updates the state through onScoreToggle.
                ToggleRow(
                    label = stringResource(R.string.notify_score_change),
                    checked = state.hasScoreNotification,
                    onToggle = onScoreToggle,
                )
            }

            // Preference for enabling or disabling notifications for period starts.
            if (state.showPeriodStartToggle) {
                // Shown only when the state's showPeriodStartToggle is set.
                ToggleRow(
                    label = stringResource(R.string.notify_period_start),
                    checked = state.hasPeriodStartNotification,
                    onToggle = onPeriodStartToggle,
                )
            }

            // Preference for enabling or disabling notifications for period ends.
            ToggleRow(
                label = stringResource(R.string.notify_period_end),
                checked = state.hasPeriodEndNotification,
                onToggle = onPeriodEndToggle,
            )

            // Preference for enabling or disabling notifications for red zone entries.
            if (state.showRedZoneToggle) {
                // Shown only when the state's showRedZoneToggle is set.
                ToggleRow(
                    label = stringResource(R.string.notify_game_redzone),
                    checked = state.hasRedZoneNotification,
                    onToggle = onRedZoneToggle,
                )
            }

            // Preference for enabling or disabling notifications for penalties.
            if (state.showPenaltyToggle) {
                // Shown only when the state's showPenaltyToggle is set.
                ToggleRow(
                    label = stringResource(R.string.notify_game_penalty),
                    checked = state.hasPenaltyNotification,
                    onToggle = onPenaltyToggle,
                )
            }

            // Preference for enabling or disabling notifications when a close game happens.
            if (state.showCloseGameToggle) {
                // Shown only when the state's showCloseGameToggle is set.
                ToggleRow(
                    label = stringResource(R.string.notify_game_close),
                    checked = state.hasCloseGameNotification,
                    onToggle = onCloseGameToggle,
                )
            }

            // Preference for enabling or disabling notifications when a game goes to overtime.
            ToggleRow(
                label = stringResource(R.string.notify_game_ot),
                checked = state.hasOvertimeNotification,
                onToggle = onOvertimeToggle,
            )

            // Preference for enabling or disabling notifications for game ends.
            ToggleRow(
                label = stringResource(R.string.notify_game_end),
                checked = state.hasGameEndNotification,
                onToggle = onGameEndToggle,
            )
        }

        // Each link button's weight sets its share of the row width. With the previous link
        // present, the widths split 1 : 1.4 : 1. Without it, clear and select all split the row
        // evenly.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
        ) {
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.clear_all),
                onTap = { onClearAll() },
            )
            // Only this button depends on state. Its larger weight leaves more room for its label.
            if (state.showPreviousLink) {
                LinkButton(
                    modifier = Modifier
                        .weight(1.4f)
                        .padding(vertical = 10.dp),
                    text = stringResource(R.string.select_previous),
                    onTap = { onSelectPrevious() },
                )
            }
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.select_all),
                onTap = { onSelectAll() },
            )
        }

        // fillMaxWidth(0.8f) makes Save 80% of the column's inner width. onSave is passed straight
        // through, so closing after a save is left to the caller.
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.8f)
                .padding(top = 4.dp),
            text = "Save",
            onClick = onSave,
        )
    }

    // The dialog is emitted outside the Column, so it does not take part in the sheet's layout or
    // scrolling.
    if (showGameStartOptions) {
        TimeDialog(
            state.gameStartOptions,
            state.gameStartOption,
            { showGameStartOptions = false },
            {
                showGameStartOptions = false
                // The flag is cleared before the choice is forwarded, so the dialog closes even if
                // onGameStartOption triggers a new state.
                onGameStartOption(it)
            },
        )
    }
}

/** Shows the notification screen for the view model. */
@Composable
fun NotificationScreen(viewModel: NotificationViewModel, modalBottomSheetState: ModalBottomSheetState) {
    // This runs on every composition of this overload, so the keyboard is kept hidden while the
    // sheet is composed.
    LocalSoftwareKeyboardController.current?.hide()

    val scope = rememberCoroutineScope()

    // hide() on the sheet state is a suspend call that animates, so closeScreen launches it in the
    // composable's scope instead of blocking the caller.
    val closeScreen: () -> Unit = {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }

    // The handler is enabled only while the sheet is visible. A back press then hides the sheet,
    // and otherwise falls through to other back handlers.
    BackHandler(
        enabled = modalBottomSheetState.isVisible
    ) { closeScreen() }

    // This requires the composition's context to be an Activity, since the cast fails otherwise.
    // Availability is checked again on every recomposition, and only the Available and
    // NotAvailable results render anything.
    when (val availability = viewModel.googleApiAvailabilityProvider.checkAvailability(LocalContext.current as Activity)) {
        is Available -> {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
            // Each new state value recomposes the screen below.
            val state = viewModel.state.collectAsStateWithLifecycle().value

            // The arguments are positional, so their order must match the stateless overload's
            // parameter list exactly. Swapping two toggle callbacks would still compile. Save
            // passes closeScreen so the view model can decide when to close.
            NotificationScreen(
                state,
                viewModel::onGameStartToggle,
                viewModel::onGameStartOption,
                viewModel::onScoreToggle,
                viewModel::onGameEndToggle,
                viewModel::onPeriodEndToggle,
                viewModel::onPeriodStartToggle,
                viewModel::onCloseGameToggle,
                viewModel::onOvertimeToggle,
                viewModel::onRedZoneToggle,
                viewModel::onPenaltyToggle,
                viewModel::onSelectAll,
                viewModel::onClearAll,
                viewModel::onSelectPrevious,
                { viewModel.onSave(closeScreen) },
                { closeScreen() },
            )

            // The permission request is made only when all three conditions hold: API level 33
            // (TIRAMISU) or higher, the state reports at least one notification enabled, and
            // POST_NOTIFICATIONS is not granted yet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                state.hasAnyNotification() &&
                ContextCompat.checkSelfPermission(LocalContext.current, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The launcher is created only inside this branch. Its result goes to the view
                // model together with closeScreen, so the view model decides whether the sheet
                // closes after a grant or a denial.
                val launcher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestPermission(),
                    onResult = { granted ->
                        viewModel.onPermissionResult(granted, closeScreen)
                    }
                )
                // LaunchedEffect runs after the composition is applied, so the launch happens once
                // the launcher is registered. It runs once each time this branch enters composition,
                // not on recomposition.
                LaunchedEffect(Unit) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        is NotAvailable -> {
            // Wrapping these calls in LaunchedEffect keeps them from repeating on each
            // recomposition. The view model is told about the unavailable result first, and then
            // the sheet is hidden.
            LaunchedEffect(Unit) {
                viewModel.googlePlayIsAvailable(availability)
                closeScreen()
            }
        }
    }
}

/** Dialog for picking when the game start notification is sent. */
@Composable
fun TimeDialog(
    options: List<NotificationState.GameStartOption>,
    option: NotificationState.GameStartOption,
    onDismiss: () -> Unit,
    onSelect: (NotificationState.GameStartOption) -> Unit,
) {
    // Each option becomes one tappable row. The row equal to the current option shows the check
    // mark, and a tap reports that option without closing anything itself.
    Dialog(
        title = stringResource(R.string.notification_game_start_title),
        text = {
            options.forEach { startOption ->
                OptionRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(startOption) }
                        .padding(vertical = 8.dp),
                    option = startOption,
                    checked = startOption == option,
                )
            }
        },
        onDismiss = onDismiss,
    )
}

/**
 * Shared text style for toggle labels. The color defaults to primary text, and callers pass the
 * accent color for the tappable sub label.
 */
@Composable
fun ToggleLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalColors.current.text.primary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Row with a label, optional sub label and toggle button.
 *
 * @param label The main text label for the row.
 * @param checked If the row has the value set.
 * @param onToggle Called when the toggle is flipped.
 * @param subLabel The optional smaller label text that is under the main [label].
 * @param onSubAction Called when the user taps the sub label. Only used when [subLabel] is present.
 */
@Composable
fun ToggleRow(
    label: String,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    subLabel: String? = null,
    onSubAction: () -> Unit = {},
) {
    // The row itself holds the labels and the switch. The divider is emitted after it into the
    // parent column.
    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The let block returns Unit from Column, which is non-null. The elvis branch therefore
        // runs only when subLabel is null and draws a single weighted label.
        subLabel?.let {
            // weight(1f) takes all width not used by the switch, which pushes the switch to the
            // end of the row.
            Column(modifier = Modifier.weight(1f)) {
                ToggleLabel(
                    modifier = Modifier,
                    text = label,
                )
                // Only the sub label is clickable. Tapping the main label or the row does nothing.
                ToggleLabel(
                    modifier = Modifier.clickable { onSubAction() },
                    text = subLabel,
                    color = LocalColors.current.text.accent
                )
            }
        } ?: ToggleLabel(
            modifier = Modifier.weight(1f),
            text = label,
        )
        // The switch reports the requested new value through onToggle, while its shown value comes
        // only from checked.
        AppSwitch(
            modifier = Modifier,
            checked = checked,
            onToggle = onToggle,
        )
    }
    // This is placed outside the Row, so it draws as a full-width line below each toggle row.
    HorizontalDivider(color = LocalColors.current.divider)
}

/** Row for a game start option. */
@Composable
fun OptionRow(
    modifier: Modifier,
    option: NotificationState.GameStartOption,
    checked: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The text's start padding depends on checked. A checked row has an 8dp gap, a 24dp icon,
        // then an 8dp gap, which is 40dp in total. An unchecked row pads the text by 40dp, so
        // labels line up in both cases.
        var padding = 8.dp
        if (checked) {
            Icon(
                Icons.Default.Check, contentDescription = "",
                modifier = Modifier.padding(start = padding),
                tint = LocalColors.current.icon.accent
            )
        } else {
            // 40dp matches the 8 + 24 + 8 of a checked row, which assumes the Icon keeps its
            // default 24dp size.
            padding = 40.dp
        }
        Text(
            text = option.label(LocalContext.current.resources),
            modifier = Modifier.padding(start = padding),
            color = LocalColors.current.text.primary,
            fontSize = 15.sp
        )
    }
}
