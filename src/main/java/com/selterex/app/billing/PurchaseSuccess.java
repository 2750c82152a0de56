package com.selterex.app.billing;

public final class PurchaseSuccess implements PurchaseState {

    /**
     * A success can still carry valid == false.
     */
    public final boolean valid;

    public PurchaseSuccess(boolean valid) {
        this.valid = valid;
    }
}
