/*
 * Holds a rendered ad outcome as an AdController paired with an optional response. Equality
 * compares both fields with a null-tolerant check, and the hash mixes them in the usual
 * multiply-by-31 way.
 */
package com.selterex.app.ads.adapter;

import com.valtator.render.AdController;
import com.valtator.request.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class AdRenderedResult implements AdResult {
    public final AdController controller;
    public final n_2 response;

    public AdRenderedResult(AdController controller, n_2 response) {
        this.controller = controller;
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdRenderedResult)) {
            return false;
        } else {
            AdRenderedResult that = (AdRenderedResult)other;
            // The controllers are compared first, so the responses are compared only when the
            // controllers match.
            if (!Intrinsics.areEqual(this.controller, that.controller)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.response, that.response);
            }
        }
    }

    @Override
    public int hashCode() {
        // The controller hash is scaled by 31 and the response hash added, with a null response
        // counting as 0; for example, a controller hash of 2 and a null response give 62.
        int controllerHash = this.controller.hashCode() * 31;
        return controllerHash + (this.response == null ? 0 : this.response.hashCode());
    }

    @Override
    public String toString() {
        return "AdRendered(controller=" + this.controller + ", response=" + this.response + ")";
    }
}
