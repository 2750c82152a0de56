/*
 * Logs a debug message each time the broadcast is delivered and does nothing else.
 */
package com.selterex.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AlarmReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		Log.d("AlarmReceiver", "onReceive")
	}
}
