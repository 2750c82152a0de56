// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valtator.request.l_2;

/** The SDK's ad loader. No ad fills: the listener hears a with a no-fill error. */
public final class d_2 {
    /** Loads an interstitial for request into activity. */
    public void b(l_2 request, Activity activity, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new NimbusError("No fill")));
    }
}
