/*
 * Runs the two success steps of the UMP consent flow. ConsentManager builds one instance as the
 * info-update listener. When that update succeeds and a form is available, it builds a second
 * instance as the form-load listener, passing on the same manager, consent info, activity and
 * awaitResult flag. The loaded form is shown when awaitResult is set or consent is REQUIRED, and
 * the show is reported as "consent_shown". Failures at either step go to ConsentFailureLogger.
 */
package com.selterex.app.provider;

import android.app.Activity;

import app.analytics.AnalyticsTracker;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two callback roles: the consent info update callback (built by ConsentManager)
 * and the consent form load callback (built in onConsentInfoUpdateSuccess).
 */
// The decompiled copy also merged in an unrelated task-completion role (obfuscated c9/x8/s8 types
// that exist nowhere, no caller); it is not part of the consent flow and was left out.
public final class ConsentFlowCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Typed Object and cast back in each callback: target must be a ConsentManager, task a
     * ConsentInformation and result an Activity, or the cast throws ClassCastException.
     */
    public final Object target;
    public final Object task;
    public final boolean awaitResult;
    public final Object result;

    /**
     * Used by ConsentManager.requestConsent for the info-update step.
     */
    public ConsentFlowCallback(ConsentInformation task, ConsentManager target, Activity result, boolean awaitResult) {
        this.task = task;
        this.target = target;
        this.result = result;
        this.awaitResult = awaitResult;
    }

    /**
     * Same data in another parameter order; used by onConsentInfoUpdateSuccess for the form-load
     * step.
     */
    public ConsentFlowCallback(ConsentManager target, boolean awaitResult, ConsentInformation task, Activity result) {
        this.target = target;
        this.awaitResult = awaitResult;
        this.task = task;
        this.result = result;
    }

    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        ConsentManager this$0 = (ConsentManager) this.target;
        ConsentInformation consentInfo = (ConsentInformation) this.task;
        Activity activity = (Activity) this.result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(consentInfo, "$consentInfo");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // awaitResult forces the form even when consent is not REQUIRED. For example,
        // showConsentForm passes its isFromSettings value through as awaitResult.
        if (awaitResult || consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            Intrinsics.checkNotNull(consentForm);
            // The dismissal goes to ConsentFormShowCallback. The "consent_shown" event is sent
            // right after show is called, not after dismissal.
            consentForm.show(activity, new ConsentFormShowCallback(this$0));
            ((AnalyticsTracker) this$0.tracker).sendEvent("consent_shown", null);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final ConsentInformation consentInfo = (ConsentInformation) this.task;
        final ConsentManager this$0 = (ConsentManager) this.target;
        final Activity activity = (Activity) this.result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // With no form available the flow stops here, and no listener is told.
        if (consentInfo.isConsentFormAvailable()) {
            final boolean isAvailable = this.awaitResult;
            ConsentFlowCallback formLoadCallback = new ConsentFlowCallback(this$0, isAvailable, consentInfo, activity);
            ConsentFailureLogger failureLogger = new ConsentFailureLogger(this$0);
            UserMessagingPlatform.loadConsentForm(activity, formLoadCallback, failureLogger);
        }
    }
}
