/*
 * Builds a feedback email addressed to the support address and opens an app chooser for it. The
 * subject combines the app name, a version string, the upper-cased sport code and a debug id. When
 * no activity can take the chooser, an error message is shown instead.
 */
package com.selterex.app.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selterex.app.AdSettings
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ac.logException

class EmailProvider(
    private val context: Context,
    private val appInfo: FilterCriteria,
    private val messaging: OfflineMessaging,
    private val loggerConfiguration: DebugIdProvider,
    private val feedbackSettings: DeviceInfoProvider,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun sendFeedbackEmail() {
        // Everything below runs on the injected dispatcher whatever context the caller is in.
        withContext(dispatcher) {
            // The device details go to the server first, then the email chooser opens.
            feedbackSettings.sendDeviceInfo()
            val title = context.getString(R.string.feedback_chooser_title)
            val email = context.getString(R.string.support_email)
            // The format string receives four arguments in this order. The debug id is fetched, or
            // created, on every call.
            val subject = context.getString(
                R.string.feedback_email_subject,
                context.getString(R.string.app_name),
                "10.0.6",
                AdSettings.sportCode().uppercase(),
                loggerConfiguration.getOrCreateDebugId()
            )
            try {
                logException(RuntimeException("Feedback"))
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto
                // links. The subject is passed as a query parameter.
                val intent = Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email?subject=$subject")), title)
                // Starting an activity from a context that is not an Activity needs this flag.
                // Assigning flags this way replaces any flags already set on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // Reached when startActivity finds no handler for the intent. No other exception
                // is caught here.
                messaging.showMessage(R.string.error_no_email_clients)
            }
        }
    }
}
