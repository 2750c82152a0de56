/*
 * A click handler that opens a page of other apps, choosing its target by the store the app is
 * configured for. Inside a coroutine in the viewmodel's scope, it reads the app config from the
 * viewmodel's resources and builds one ACTION_VIEW intent from four cases. It starts that intent
 * from the resources' context and then records the link with the tracker.
 */
package com.selterex.app.compose.screen.settings

import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.screen.schedule.filter.isGoogleStore
import com.selterex.app.compose.screen.schedule.filter.isSamsungStore
import com.selterex.app.provider.AppConfig
import com.selterex.domain.model.league.Store
import kotlinx.coroutines.launch

internal class OtherAppsClick(
    private val viewModel: SettingsViewModel,
) : () -> Any? {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // appInfo must be an AppConfig, because the cast throws otherwise and nothing after it
            // runs.
            val appConfig = viewModel.resources.appInfo as AppConfig

            viewModel.resources.context.startActivity(
                if (appConfig.store == Store.Amazon) {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = "http://www.amazon.com/gp/mas/dl/android?p=${viewModel.resources.context.packageName}&showAll=1".toUri()
                        // NEW_TASK lets startActivity work when this context is not an Activity;
                        // every branch sets it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } else {
                    if (appConfig.isGoogleStore()) {
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID".toUri()
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    } else {
                        if (appConfig.isSamsungStore()) {
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = "samsungapps://SellerDetail/SELLER_ID".toUri()
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        } else {
                            // Reached only when none of the three store checks matches.
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                // This fallback is keyed by the league short name, not the package
                                // name.
                                data = "https://www.appmaker.example/get/${appConfig.leagueConfig.shortName}".toUri()
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        }
                    }
                }
            )

            // If no app can handle the chosen intent, startActivity throws and this is skipped.
            viewModel.tracker.trackSettingLink("other_apps")
        }
    }
}
