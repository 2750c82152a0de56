/*
 * Forwards the notification-update tap to updateNotificationsTap with the settings view model.
 */
package com.selterex.app.compose.screen.settings

internal class UpdateNotificationsClick(
    private val receiver: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        updateNotificationsTap(receiver)
    }
}
