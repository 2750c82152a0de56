package com.selterex.app.provider;

import util.AdLogger;

public final class ConsentFormShowCallback implements d8.b_2 {
    public final ConsentManager consentManager;

    public ConsentFormShowCallback(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    /**
     * A null formError is still logged, as "null, null".
     */
    public final void a(d8.g_2 formError) {
        ConsentManager this$0 = this.consentManager;
        dd.a_2.p(this$0, "this$0");
        Integer valueOf = formError != null ? Integer.valueOf(formError.a) : null;
        String str = formError != null ? formError.b : null;
        AdLogger.logError(this$0, "showForm error code: " + valueOf + ", " + str);
    }
}
