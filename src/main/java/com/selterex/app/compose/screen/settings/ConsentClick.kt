/*
 * Click handler that reopens the consent form on the given activity and then logs a "consent"
 * settings-link event.
 */
package com.selterex.app.compose.screen.settings

import android.app.Activity

internal class ConsentClick(
    private val viewModel: SettingsViewModel,
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        viewModel.consentProvider.showConsentForm(activity, true)
        viewModel.tracker.trackSettingLink("consent")
    }
}
