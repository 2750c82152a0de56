/*
 * Opens the system share sheet with a plain-text invitation to install the app. Inside a coroutine
 * on the view model scope it builds a SEND intent, fills the subject and body from string
 * resources, and starts it through the resources' context. Only after the activity start returns
 * does it log the share tap.
 */
package com.selterex.app.compose.screen.settings

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.screen.schedule.filter.isSamsungStore
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

internal class ShareAppClick(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.resources.apply {
                context.startActivity(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Samsung store builds share a Samsung-specific link; all other builds
                        // share the default link resource.
                        val link = if (appInfo.isSamsungStore()) {
                            R.string.share_app_link_samsung
                        } else {
                            R.string.share_app_link
                        }

                        // The body template receives the app name as its first argument and the
                        // store link as its second.
                        val text = context.getString(
                            R.string.share_body,
                            context.getString(R.string.share_app_name),
                            context.getString(link),
                        )

                        // The subject reuses the same app name string as the body.
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            context.getString(
                                R.string.share_subject,
                                context.getString(R.string.share_app_name),
                            ),
                        )
                        putExtra(
                            Intent.EXTRA_TEXT,
                            text,
                        )
                    }
                )
            }

            viewModel.tracker.trackSettingLink("share_app")
        }
    }
}
