/*
 * Logs UMP consent failures, together with the ConsentManager it was built with. One object serves
 * both as the failure listener for consent info updates and as the failure listener for consent
 * form loads. Each method writes the error code and message, with a prefix naming the step that
 * failed.
 */
package com.selterex.app.provider;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

import util.AdLogger;

public final class ConsentFailureLogger implements UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;

    public ConsentFailureLogger(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormLoadFailure(final FormError formError) {
        ConsentManager this$0 = this.consentManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdLogger.logError(this$0, "loadConsentForm error code: " + formError.getErrorCode() + ", " + formError.getMessage());
    }

    @Override
    public final void onConsentInfoUpdateFailure(final FormError formError) {
        ConsentManager this$0 = this.consentManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdLogger.logError(this$0, "checkConsent error code: " + formError.getErrorCode() + ", " + formError.getMessage());
    }
}
