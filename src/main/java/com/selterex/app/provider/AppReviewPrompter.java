/*
 * Decides whether to ask the user for an app review, from a config flag and a time window.
 * promptIfEligible reads the showReviewApp flag from the config provider. When the flag is set, a
 * stored last-shown time selects the 360-day interval test; with no stored time, the install date
 * must be positive and more than 14 days old. Only when the chosen test passes is the launcher
 * handed, with this prompter, to ShowAppReview$invoke$1.
 */
package com.selterex.app.provider;

import androidx.activity.ComponentActivity;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

import util.AdLogger;
import util.ReviewLauncher;

public final class AppReviewPrompter {
    public final ComponentActivity activity;
    public final AppConfigProvider appConfigProvider;
    public final ScheduleObserver tracker;
    /**
     * Days after install before a first prompt, fixed at 14 by the constructor; reviewIntervalDays
     * is fixed at 360.
     */
    public final int reviewAfterDays;
    public final int reviewIntervalDays;

    public AppReviewPrompter(ComponentActivity activity, AppConfigProvider appConfigProvider, ScheduleObserver tracker) {
        dd.a_2.p(appConfigProvider, "appConfigProvider");
        dd.a_2.p(tracker, "tracker");
        this.activity = activity;
        this.appConfigProvider = appConfigProvider;
        this.tracker = tracker;
        this.reviewAfterDays = 14;
        this.reviewIntervalDays = 360;
    }

    public final void promptIfEligible(ReviewLauncher reviewManager) {
        Boolean showReviewApp = this.appConfigProvider.getConfig().getShowReviewApp();
        // A null flag counts as false. This value is only logged; the decision below reads the
        // flag again.
        boolean showAppReview = showReviewApp != null ? showReviewApp.booleanValue() : false;
        AdLogger.logDebug(this, "appConfigProvider.showAppReview = " + showAppReview);
        AppConfigProvider appConfigProvider = this.appConfigProvider;
        Boolean showReviewApp1 = appConfigProvider.getConfig().getShowReviewApp();
        if (showReviewApp1 != null && showReviewApp1.booleanValue()) {
            long currentTimeMillis = System.currentTimeMillis();
            // after an earlier prompt wait the interval; otherwise wait the delay after install
            Number lastAppReviewShown = appConfigProvider.reviewAppShown;
            if (lastAppReviewShown != null) {
                long currentTimeMillis2 = currentTimeMillis - lastAppReviewShown.longValue();
                long millis = RemoveAdsScreenKt.daysToMillis(this.reviewIntervalDays);
                // The comparison is strict, so a gap of exactly 360 days does not qualify. The
                // return below uses the same bound as this logged value.
                boolean days = currentTimeMillis2 > millis;
                AdLogger.logDebug(this, "lastAppReviewShown time passed? = " + days);
                long millis2 = RemoveAdsScreenKt.daysToMillis(this.reviewIntervalDays);
                if (currentTimeMillis2 <= millis2) {
                    return;
                }
            } else {
                long j = appConfigProvider.getAppInstalledDate2();
                // A zero or negative install date blocks the prompt. For example, an install 15
                // days ago passes, since 15 days in millis exceeds 14.
                boolean asDays = j > 0 && currentTimeMillis - appConfigProvider.getAppInstalledDate2()
                        > RemoveAdsScreenKt.daysToMillis(this.reviewAfterDays);
                AdLogger.logDebug(this, "appInstallDate time passed? = " + asDays);
                if (appConfigProvider.getAppInstalledDate2() <= 0
                        || currentTimeMillis - appConfigProvider.getAppInstalledDate2()
                        <= RemoveAdsScreenKt.daysToMillis(this.reviewAfterDays)) {
                    return;
                }
            }
            // Reached only when the flag is true and the selected window has elapsed.
            dd.a_2.O(l8.b_2.a0(this.activity), null, null, new ShowAppReview$invoke$1(reviewManager, this, null), 3);
        }
    }
}
