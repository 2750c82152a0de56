package com.selterex.app.billing;

public final class PurchaseSuccess implements PurchaseState {

    /**
     * True when the purchase was found by queryPurchases (restored) rather than just bought.
     */
    public final boolean restored;

    public PurchaseSuccess(boolean restored) {
        this.restored = restored;
    }
}
