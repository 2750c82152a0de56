// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.request;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

/** The SDK's Vungle demand provider: the Vungle init callback; it never adds a bid. */
public final class v implements InitCallback {
    public static final v b = new v();

    private v() { }

    @Override public void onSuccess() { }

    @Override public void onError(VungleException exception) { }

    @Override public void onAutoCacheAdAvailable(String placementId) { }
}
