package com.selterex.app.billing;

import logging.AdLogger;

public final class BillingClientListener {
    public final SelteRexBillingClient client;

    public BillingClientListener(SelteRexBillingClient client) {
        this.client = client;
    }

    public final void onBillingServiceDisconnected() {
        // Cleared first, before logging and before the coroutine starts.
        this.client.initialized = false;
        AdLogger.log(this, "Billing client disconnected");
        SelteRexBillingClient$connectBillingClient$1$onBillingServiceDisconnected$1 block = new SelteRexBillingClient$connectBillingClient$1$onBillingServiceDisconnected$1(this.client, null);
        dd.a_2.O(this.client.scope, null, null, block, 3);
    }

    public final void onBillingSetupFinished(com.android.billingclient.api.f_2 billingResult) {
        // Response code 0 is success; any other code leaves initialized unchanged and starts no
        // coroutine.
        if (billingResult.a == 0) {
            this.client.initialized = true;
            AdLogger.log(this, "Billing client connected");
            SelteRexBillingClient$connectBillingClient$1$onBillingSetupFinished$1 block = new SelteRexBillingClient$connectBillingClient$1$onBillingSetupFinished$1(this.client, null);
            dd.a_2.O(this.client.scope, null, null, block, 3);
        }
    }
}
