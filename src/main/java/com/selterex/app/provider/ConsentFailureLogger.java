package com.selterex.app.provider;

import util.AdLogger;

/**
 * Logs consent info update failures and form load failures with the error's code and message.
 * Nothing is retried or rethrown.
 */
public final class ConsentFailureLogger implements d8.h_2, d8.d_2 {
    public final ConsentManager consentManager;

    public ConsentFailureLogger(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormLoadFailure(final d8.g_2 formError) {
        ConsentManager this$0 = this.consentManager;
        dd.a_2.p(this$0, "this$0");
        AdLogger.logError(this$0, "loadConsentForm error code: " + formError.a + ", " + formError.b);
    }

    @Override
    public final void onConsentInfoUpdateFailure(final d8.g_2 formError) {
        ConsentManager this$0 = this.consentManager;
        dd.a_2.p(this$0, "this$0");
        AdLogger.logError(this$0, "checkConsent error code: " + formError.a + ", " + formError.b);
    }
}
