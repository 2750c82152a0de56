/*
 * Load state for a failed ad request, carrying a non-null reason. Two instances are equal exactly
 * when their reason strings are equal, and hashCode follows the reason, so equal states hash
 * alike.
 */
package com.selterex.app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadFailed implements AdLoadState {
    public final String reason;

    public AdLoadFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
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
        if (!Intrinsics.areEqual(this.reason, failedAd.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
