// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.request;

import android.content.Context;

/** The SDK's Facebook demand provider: initialisation completes and nothing is ever bid. */
public final class e_2 {
    private e_2() { }

    public static void e(Context context, String appId) { }
}
