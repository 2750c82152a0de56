package com.selterex.app.provider

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.analytics.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.AdLogger
import util.Days
import util.TimeSpan

/**
 * Shows the in-app review dialog.
 *
 * Details:
 *  - The dialog is shown no sooner than 14 days after the app's installation, and
 *    no sooner than 360 days after it was last shown.
 */
class AppReviewPrompter(
    private val activity: ComponentActivity,
    private val appConfigProvider: AppConfigProvider,
    private val tracker: ScheduleObserver
) {

    private val installDelay = Days(14)
    private val reviewInterval = Days(360)

    /**
     * Only once a review has been recorded does the 360-day interval apply; the install date is
     * then no longer checked.
     */
    private fun shouldShowReview(): Boolean {
        AdLogger.logDebug(this, "appConfigProvider.showAppReview = ${appConfigProvider.showAppReview}")
        if (!appConfigProvider.showAppReview) return false

        val now = System.currentTimeMillis()
        val lastAppReviewShown = appConfigProvider.lastAppReviewShown
        if (lastAppReviewShown != null) {
            val timePassed = now - lastAppReviewShown
            AdLogger.logDebug(this, "lastAppReviewShown time passed? = ${timePassed > reviewInterval.toMillis()}")
            return timePassed > reviewInterval.toMillis()
        }

        AdLogger.logDebug(this, "appInstallDate time passed? = ${appConfigProvider.appInstalledDate > 0 && now - appConfigProvider.appInstalledDate > installDelay.toMillis()}")
        // A zero or negative install date never qualifies. Installed 20 days ago gives 20 > 14
        // days, so the dialog shows.
        return appConfigProvider.appInstalledDate > 0 && now - appConfigProvider.appInstalledDate > installDelay.toMillis()
    }

    /**
     * Determines whether the in-app review dialog should be shown to the user.
     *
     * If the user meets certain criteria (such as app installation time and last review date),
     * the dialog will be shown after an optional delay.
     *
     * @param delay Optional delay before showing the review dialog.
     */
    operator fun invoke(delay: TimeSpan?) {
        if (!shouldShowReview()) return

        activity.lifecycleScope.launch {
            // Waits inside lifecycleScope, so destroying the activity during the delay cancels it
            // before anything is recorded or requested.
            delay?.let { delay(it.toMillis()) }

            // Recorded before the request, so the 360-day interval starts even if
            // requestReviewFlow fails.
            appConfigProvider.markAppReviewShown()
            val reviewManager = ReviewManagerFactory.create(activity)
            reviewManager.requestReviewFlow().addOnCompleteListener { task -> onReviewInfoReady(reviewManager, task) }
        }
    }

    private fun onReviewInfoReady(
        reviewManager: ReviewManager,
        task: Task<ReviewInfo>
    ) {
        // On failure nothing is tracked and no dialog is launched.
        if (task.isSuccessful) {
            appConfigProvider.markAppReviewShown()
            (tracker as AnalyticsTracker).sendEvent("review_reminder_shown", null)
            // Launch the review flow
            val reviewInfo = task.getResult()
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task -> onReviewFlowComplete(task) }
        }
    }

    private fun onReviewFlowComplete(task: Task<Void>) {
        // There is currently no action expected from the lambda function.
    }
}
