package com.selterex.app.provider

import androidx.compose.runtime.Immutable

/**
 * A server alert for ServerAlertDialog: [cancelable] adds the dismiss button and lets back or an
 * outside tap close it. [shownEvent] reports the alert as shown (dismissRequest) once per state.
 */
@Immutable
class AlertState(
    val title: String,
    val text: String,
    val cancelable: Boolean,
    val confirmText: String,
    val confirmAction: () -> Unit,
    val dismissAction: () -> Unit,
    dismissRequest: () -> Unit,
) {
    val onConfirm: () -> Unit get() = confirmAction
    val onDismiss: () -> Unit get() = dismissAction
    val shownEvent = OneShotEvent(dismissRequest)

    /** Runs its action on the first markHandled() only. */
    class OneShotEvent(private val action: () -> Unit) {
        private var handled = false

        fun markHandled() {
            if (handled) return
            handled = true
            action()
        }
    }
}
