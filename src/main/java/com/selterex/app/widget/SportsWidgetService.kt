/*
 * Serves the widget's list adapter: Hilt injects the shared WidgetViewModel, and every factory
 * request gets a WidgetRemoteViewsFactory built on it, whatever the intent.
 */
package com.selterex.app.widget

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportsWidgetService : Hilt_SportsWidgetService() {

    @Inject
    lateinit var widgetViewModel: WidgetViewModel

    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory {
        return WidgetRemoteViewsFactory(
            this,
            widgetViewModel
        )
    }
}
