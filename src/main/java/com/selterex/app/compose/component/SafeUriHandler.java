/*
 * Opens a URI string by starting an ACTION_VIEW intent from the stored activity context. Any
 * Throwable raised while parsing or starting the activity goes to an error callback instead of
 * propagating.
 */
package com.selterex.app.compose.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selterex.app.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeUriHandler {
    public final Context context;

    public SafeUriHandler(MainActivity context) {
        this.context = context;
    }

    /**
     * Convenience entry that sends any failure to the shared SafeUriHandlerOpenUriCallback
     * singleton.
     */
    public static void openUriWithDefaultHandler(SafeUriHandler handler, String uri) {
        handler.openUri(uri, SafeUriHandlerOpenUriCallback.INSTANCE);
    }

    public final void openUri(String uri, Function1<Throwable, Unit> onError) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            context.startActivity(intent);
        } catch (Throwable e) {
            onError.invoke(e);
        }
    }
}
