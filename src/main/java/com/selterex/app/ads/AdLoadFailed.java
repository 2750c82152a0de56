package com.selterex.app.ads;

import support.Checks;
import textutil.StringBuilders;

/**
 * Failure state carrying a reason string. Two failures are equal exactly when their reasons are
 * equal, so the hash code is the reason's hash.
 */
public final class AdLoadFailed implements AdLoadState {
    public final String reason;

    public AdLoadFailed(String str) {
        Checks.requireParameter(str, "reason");
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoadFailed)) {
            return false;
        }
        AdLoadFailed failedAd = (AdLoadFailed) obj;
        if (!Checks.isEqual(this.reason, failedAd.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
