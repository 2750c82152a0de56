package com.selterex.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.selterex.app.ui.activities.MainActivity
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home-screen widget: a list of games served by SportsWidgetService. It redraws on the
 * system's updates and on the refresh broadcast that WidgetViewModel.scheduleAlarm sets.
 */
@AndroidEntryPoint
class SportsWidgetProvider : Hilt_SportsWidgetProvider() {

    @Inject
    lateinit var viewModel: WidgetViewModel

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_UPDATE_WIDGET) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, SportsWidgetProvider::class.java))
            onUpdate(context, appWidgetManager, ids)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.view_widget)
            // The data uri keeps each widget's adapter intent distinct.
            val serviceIntent = Intent(context, SportsWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            views.setRemoteAdapter(R.id.widget_list, serviceIntent)
            views.setEmptyView(R.id.widget_list, R.id.widget_empty)
            // A row's fill-in intent supplies the game's deep link as the data of this template.
            val rowIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, null, context, MainActivity::class.java),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setPendingIntentTemplate(R.id.widget_list, rowIntent)
            // The title opens the app at its start screen.
            val appIntent = PendingIntent.getActivity(
                context,
                1,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.widget_title, appIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list)
        viewModel.scheduleAlarm(context)
    }

    companion object {
        const val ACTION_UPDATE_WIDGET = "com.sports.schedules.intent.action.UPDATE_WIDGET"
    }
}
