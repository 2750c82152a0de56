/*
 * Lets the team news view model post a snackbar, built from its string resources, saying no
 * browser is available.
 */
package com.selterex.app.compose.screen.team.news

import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.SnackbarState
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

fun TeamNewsViewModel.showBrowserUnavailableMessage() {
    // Launching in viewModelScope lets non-suspending callers use it and ties the emission to the
    // view model's lifetime.
    viewModelScope.launch {
        messaging.emitMessage(
            SnackbarState(message = resources.getFormattedString(R.string.browser_unavailable)),
        )
    }
}
