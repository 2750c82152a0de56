// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.internal;

import android.content.Context;

import java.util.Set;

/** The SDK's platform holder: initialisation completes at once and keeps the application context. */
public final class e_2 {
    private static Context context;

    private e_2() { }

    public static Context a() { return context; }

    public static void b(Context ctx, String publisherKey, String apiKey, Set<?> components) {
        context = ctx.getApplicationContext();
    }
}
