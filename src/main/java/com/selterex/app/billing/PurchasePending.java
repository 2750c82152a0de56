/*
 * Stateless pending purchase state, shared through INSTANCE.
 */
package com.selterex.app.billing;

public final class PurchasePending implements PurchaseState {
    public static final PurchasePending INSTANCE = new PurchasePending();

    @Override
    public final boolean equals(Object other) {
        // Every PurchasePending equals every other, so hashCode returns one fixed constant and
        // toString one fixed label.
        if (this == other) return true;
        if (!(other instanceof PurchasePending)) return false;
        PurchasePending purchasePending = (PurchasePending) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 668917762;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
