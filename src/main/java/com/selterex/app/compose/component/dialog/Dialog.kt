/*
 * Draws modal dialogs in three layers: ServerAlertDialog turns an AlertState into ConfirmDialog
 * arguments, ConfirmDialog builds a scrolling message above a row of buttons, and Dialog hosts any
 * content in a platform window with a themed rounded background, width bounds and an optional
 * title. The size and spacing values at the end of the file are shared by these layers.
 */
package com.selterex.app.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog as AndroidDialog
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.provider.AlertState

@Composable
fun ServerAlertDialog(state: AlertState) {
    // When the state is not cancelable, the cancel label is null, so ConfirmDialog shows only the
    // confirm button, and back press and outside taps no longer dismiss.
    ConfirmDialog(
        title = state.title,
        text = state.text,
        confirmText = state.confirmText,
        cancelText = if (state.cancelable) stringResource(id = android.R.string.cancel) else null,
        onConfirm = state.onConfirm,
        onDismiss = state.onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = state.cancelable,
            dismissOnClickOutside = state.cancelable,
        ),
    )
    // Called on every composition; the event runs its action only the first time.
    state.shownEvent.markHandled()
}

/**
 * The default labels are read from string resources during composition. onDismiss serves both the
 * cancel button and the window's dismiss request.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String = stringResource(id = android.R.string.ok),
    cancelText: String? = stringResource(id = android.R.string.cancel),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    ),
) {
    Dialog(
        title = title,
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The message takes at most the height left after the buttons and scrolls if longer.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState()),
                ) {
                    DialogText(text = text)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(actionPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weighted spacer takes all spare width, so the buttons sit at the end of
                    // the row with confirm first.
                    Spacer(modifier = Modifier.weight(1f))
                    DialogButton(
                        text = confirmText,
                        onTap = onConfirm,
                        fontWeight = FontWeight.Medium,
                    )
                    // Passing null or a blank string gives a single-button dialog.
                    if (!cancelText.isNullOrBlank()) {
                        DialogButton(
                            text = cancelText,
                            onTap = onDismiss,
                        )
                    }
                }
            }
        },
        onDismiss = onDismiss,
        properties = properties,
    )
}

@Composable
fun Dialog(
    title: String?,
    text: @Composable (() -> Unit)? = null,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    )
) {
    // Back press and outside taps call onDismiss only when the matching DialogProperties flag is
    // true.
    AndroidDialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        // Background comes before padding, so the padding is inside the coloured shape. The width
        // is held between 280 and 560 dp, which leaves at most 512 dp for content after 24 dp
        // padding on each side.
        Column(
            modifier = Modifier
                .background(
                    color = LocalColors.current.dialog.background,
                    shape = RoundedCornerShape(cornerRadius),
                )
                .sizeIn(
                    minWidth = minWidth,
                    maxWidth = maxWidth,
                )
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null or blank title is skipped entirely, including its bottom padding.
            if (!title.isNullOrBlank()) {
                DialogTitle(
                    modifier = Modifier.padding(titlePadding),
                    text = title,
                )
            }
            if (text != null) {
                // fill = false lets this box shrink below its share when the window is short. With
                // the weighted message box in ConfirmDialog, this keeps the button row visible
                // while the message scrolls.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .align(Alignment.Start),
                    contentAlignment = Alignment.TopStart,
                ) {
                    text()
                }
            }
        }
    }
}

/**
 * These values are used only by Dialog and ConfirmDialog in this file.
 */
private val contentPadding = PaddingValues(24.dp)
private val titlePadding = PaddingValues(bottom = 16.dp)
private val actionPadding = PaddingValues(top = 18.dp)
private val cornerRadius = 24.dp
private val minWidth = 280.dp
private val maxWidth = 560.dp
