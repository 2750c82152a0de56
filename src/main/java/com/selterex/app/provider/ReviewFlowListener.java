/*
 * Handles completion of the review-info request. On success it hands the prompter to
 * ShowAppReview$invoke$1$2$1, through the same call AppReviewPrompter uses. It then sends
 * "review_reminder_shown" and launches the review flow on the prompter's activity with the
 * returned ReviewInfo. A failed request does nothing.
 */
package com.selterex.app.provider;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.o2_2;

import app.analytics.AnalyticsTracker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowListener implements OnCompleteListener {
    public final AppReviewPrompter prompter;
    public final com.google.android.play.core.review.b_2 reviewManager;

    public ReviewFlowListener(AppReviewPrompter prompter, com.google.android.play.core.review.b_2 reviewManager) {
        this.prompter = prompter;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            dd.a_2.O(l8.b_2.a0(this.prompter.activity),
                    null, null, new ShowAppReview$invoke$1$2$1(this.prompter, null), 3);
            ((AnalyticsTracker) this.prompter.tracker).sendEvent("review_reminder_shown", null);
            // getResult is read only after isSuccessful returned true.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ComponentActivity componentActivity = this.prompter.activity;
            com.google.android.play.core.review.b_2 manager = this.reviewManager;
            Task launchReviewFlow = manager.a(componentActivity, reviewInfo);
            dd.a_2.o(launchReviewFlow, "launchReviewFlow(...)");
            // The launch task's completion goes to a new o2_2 listener; this method returns
            // without waiting for it.
            launchReviewFlow.addOnCompleteListener(new o2_2());
        }
    }

}
