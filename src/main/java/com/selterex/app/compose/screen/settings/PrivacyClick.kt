/*
 * Click handler that opens the fixed privacy URL and logs a "privacy" settings-link event.
 */
package com.selterex.app.compose.screen.settings

internal class PrivacyClick(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.resources.openUrl("https://www.vendor.example/privacy")
        viewModel.tracker.trackSettingLink("privacy")
    }
}
