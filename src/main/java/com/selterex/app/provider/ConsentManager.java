/*
 * Starts the UMP consent flow for an activity. requestConsent returns at once when remove-ads has
 * been purchased. Otherwise it requests a consent info update, with ConsentFlowCallback handling
 * success and ConsentFailureLogger handling failure. The tracker field is read by
 * ConsentFlowCallback to report shown forms.
 */
package com.selterex.app.provider;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

public final class ConsentManager {
    public final Context context;
    public final AppConfigProvider appConfigProvider;
    public final ScheduleObserver tracker;

    public ConsentManager(Context context, AppConfigProvider appConfigProvider, ScheduleObserver tracker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.context = context;
        this.appConfigProvider = appConfigProvider;
        this.tracker = tracker;
    }

    public final void requestConsent(Activity activity, boolean awaitResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Buyers of remove-ads never reach the consent flow, including through showConsentForm.
        if (this.appConfigProvider.isRemoveAdsPurchased()) return;

        // Every request is tagged as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);

        // The success callback keeps consentInfo and activity, so the later steps can read the
        // consent status and load the form on the same activity.
        consentInfo.requestConsentInfoUpdate(activity, params,
                new ConsentFlowCallback(consentInfo, this, activity, awaitResult),
                new ConsentFailureLogger(this));
    }

    /** The settings row's name for requestConsent. */
    public final void showConsentForm(Activity activity, boolean isFromSettings) {
        requestConsent(activity, isFromSettings);
    }
}
