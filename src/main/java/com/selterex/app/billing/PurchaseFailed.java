/*
 * Failed purchase state carrying the PurchaseError behind it.
 */
package com.selterex.app.billing;

public final class PurchaseFailed implements PurchaseState {

    public final PurchaseError error;

    public PurchaseFailed(PurchaseError error) {
        this.error = error;
    }
}
