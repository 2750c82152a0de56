/*
 * Holds a failed ad load outcome as one Nimbus error. Two results are equal when their errors are
 * equal, compared with a null-tolerant check, and the hash and text form come straight from that
 * error.
 */
package com.selterex.app.ads.adapter;

import com.valtator.NimbusError;

import kotlin.jvm.internal.Intrinsics;

public final class AdFailedResult implements AdResult {
    public final NimbusError error;

    public AdFailedResult(NimbusError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first; anything that is not an AdFailedResult, null included,
        // is never equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdFailedResult)) {
            return false;
        } else {
            AdFailedResult that = (AdFailedResult)other;
            return Intrinsics.areEqual(this.error, that.error);
        }
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "AdFailed(error=" + this.error + ")";
    }
}
