/*
 * Sets the items state's flag that shows the clear-notifications confirmation, then logs the tap
 * with the tracker.
 */
package com.selterex.app.compose.screen.settings

internal class ClearNotificationsClick(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        viewModel.itemsState.value = viewModel.itemsState.value.copy(showClearNotificationsConfirmation = true)

        viewModel.tracker.trackSettingLink("clear_notifications")
    }
}
