/*
 * Sends the user to the app's store listing from the settings screen. Invoking it launches a
 * coroutine in the view model scope, picks a listing URI from the configured store, and starts a
 * VIEW intent for that URI through the resources' context. Only after the activity start returns
 * does it record the rate tap with the tracker.
 */
package com.selterex.app.compose.screen.settings

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.screen.schedule.filter.isSamsungStore
import com.selterex.app.provider.AppConfig
import com.selterex.domain.model.league.Store
import android.content.Intent
import kotlinx.coroutines.launch

internal class RateAppClick(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The cast throws if appInfo is not an AppConfig.
            val appConfig = viewModel.resources.appInfo as AppConfig

            viewModel.resources.context.startActivity(
                Intent().apply {
                    action = Intent.ACTION_VIEW

                    // The Amazon check comes first, then the Samsung store; every other store gets
                    // the Play Store link.
                    val uri = if (appConfig.store == Store.Amazon) {
                        "http://www.amazon.com/gp/mas/dl/android?p=${viewModel.resources.context.packageName}".toUri()
                    } else {
                        if (appConfig.isSamsungStore()) {
                            "samsungapps://ProductDetail/${viewModel.resources.context.packageName}".toUri()
                        } else {
                            "https://play.google.com/store/apps/details?id=${viewModel.resources.context.packageName}".toUri()
                        }
                    }

                    data = uri
                    // This flag lets startActivity run from a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )

            viewModel.tracker.trackSettingLink("rate_app")
        }
    }
}
