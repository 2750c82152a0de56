/*
 * Receives the dismissal of a shown consent form and logs its error code and message, together
 * with the ConsentManager.
 */
package com.selterex.app.provider;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

import util.AdLogger;

public final class ConsentFormShowCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;

    public ConsentFormShowCallback(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager this$0 = this.consentManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null formError is also logged, as "showForm error code: null, null". The UMP SDK
        // passes null when dismissal had no error.
        Integer valueOf = formError != null ? Integer.valueOf(formError.getErrorCode()) : null;
        String str = formError != null ? formError.getMessage() : null;
        AdLogger.logError(this$0, "showForm error code: " + valueOf + ", " + str);
    }
}
