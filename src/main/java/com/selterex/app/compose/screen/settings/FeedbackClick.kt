/*
 * A click handler that, in the viewmodel's scope, asks the store provider to send a feedback email
 * and then records the feedback link.
 */
package com.selterex.app.compose.screen.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FeedbackClick(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Tracking runs only after sendFeedbackEmail returns normally.
            viewModel.storeProvider.sendFeedbackEmail()
            viewModel.tracker.trackSettingLink("feedback")
        }
    }
}
