/*
 * Opens the system notification settings page for this app's package, then records the tap under
 * "update_notifications".
 */
package com.selterex.app.compose.screen.settings

import android.content.Intent
import android.provider.Settings

internal fun updateNotificationsTap(viewModel: SettingsViewModel) {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, viewModel.resources.context.packageName)
    viewModel.resources.context.startActivity(intent.apply {
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
    viewModel.tracker.trackSettingLink("update_notifications")
}
