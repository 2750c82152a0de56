/*
 * Reacts to Play Billing connection changes for a SelteRexBillingClient, keeping its initialized
 * flag in step with the connection and starting the product and purchase queries once setup
 * succeeds.
 */
package com.selterex.app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import util.AdLogger;

public final class BillingClientListener implements BillingClientStateListener {
    public final SelteRexBillingClient client;

    public BillingClientListener(SelteRexBillingClient client) {
        this.client = client;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Cleared first, before logging and reconnecting.
        this.client.setInitialized(false);
        AdLogger.log(this, "Billing client disconnected");
        // Reconnects at once.
        this.client.startConnection();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is OK; any other result leaves the flag unchanged and starts neither the
        // queries nor a retry.
        if (billingResult.getResponseCode() == 0) {
            this.client.setInitialized(true);
            AdLogger.log(this, "Billing client connected");
            // Loads the subscription's price and restores an earlier purchase.
            this.client.queryProductDetails();
            this.client.queryPurchases();
        }
    }
}
