/*
 * Click handler that opens the fixed terms URL and logs a "terms" settings-link event.
 */
package com.selterex.app.compose.screen.settings

internal class TermsClick(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.resources.openUrl("https://www.vendor.example/terms")
        viewModel.tracker.trackSettingLink("terms")
    }
}
