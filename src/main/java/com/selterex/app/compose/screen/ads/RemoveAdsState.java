/*
 * Immutable value for the remove-ads screen, holding a top bar state, price text, period text and
 * a closeScreen flag. copy$default builds a changed copy from a bit mask. equals and hashCode both
 * cover all four fields, so states with the same values compare equal and hash alike.
 */
package com.selterex.app.compose.screen.ads;

import androidx.compose.foundation.text.i0_2;

import checks.Checks;

import topbar.RemoveAdsTopBarState;

public final class RemoveAdsState {

    public final RemoveAdsTopBarState topBarState;

    public final String price;

    public final String period;

    public final boolean closeScreen;

    /**
     * The constructor checks nothing; only copy$default enforces the non-null fields.
     */
    public RemoveAdsState(RemoveAdsTopBarState topBarState, String price, String period, boolean closeScreen) {
        this.topBarState = topBarState;
        this.price = price;
        this.period = period;
        this.closeScreen = closeScreen;
    }

    // Fields whose bit is set in the mask are taken from the given state instead of the arguments.
    public static RemoveAdsState copy$default(RemoveAdsState removeAdsState, RemoveAdsTopBarState topBarState, String price, String period, boolean closeScreen, int mask) {
        if ((mask & 1) != 0) {
            topBarState = removeAdsState.topBarState;
        }
        if ((mask & 2) != 0) {
            price = removeAdsState.price;
        }
        if ((mask & 4) != 0) {
            period = removeAdsState.period;
        }
        if ((mask & 8) != 0) {
            closeScreen = removeAdsState.closeScreen;
        }
        // The null checks run after the mask is applied, so a null argument is allowed when its
        // bit pulls the stored value instead. A null left in any of the three object fields throws
        // here.
        Checks.checkNotNullParameter(topBarState, "topBarState");
        Checks.checkNotNullParameter(price, "price");
        Checks.checkNotNullParameter(period, "period");
        return new RemoveAdsState(topBarState, price, period, closeScreen);
    }

    @Override
    public final String toString() {
        return "RemoveAdsState(topBarState=" + this.topBarState + ", price=" + this.price + ", period=" + this.period + ", closeScreen=" + this.closeScreen + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the top bar hash times 31. The
        // boolean hash is added last without another multiply. topBarState is dereferenced, so it
        // must be non-null.
        int result = this.topBarState.hashCode() * 31;
        result = i0_2.c(this.price, result, 31);
        result = i0_2.c(this.period, result, 31);
        return Boolean.hashCode(this.closeScreen) + result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoveAdsState)) {
            return false;
        }
        RemoveAdsState removeAdsState2 = (RemoveAdsState) object;
        // Fields are compared in the same order as the hash, stopping at the first difference.
        if (!Checks.areEqual(this.topBarState, removeAdsState2.topBarState)) {
            return false;
        }
        if (!Checks.areEqual(this.price, removeAdsState2.price)) {
            return false;
        }
        if (!Checks.areEqual(this.period, removeAdsState2.period)) {
            return false;
        }
        return this.closeScreen == removeAdsState2.closeScreen;
    }
}
