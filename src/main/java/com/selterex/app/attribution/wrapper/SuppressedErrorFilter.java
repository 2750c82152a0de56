/*
 * Bugsnag error callback that decides for each event whether it is sent: returning false drops the
 * event, true keeps it.
 */
package com.selterex.app.attribution.wrapper;

import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;

import java.util.concurrent.CancellationException;

import kotlin.text.StringsKt;

/**
 * Drops Bugsnag events for cancellations and a list of known non-actionable errors.
 * When disabled, every event is dropped.
 */
public final class SuppressedErrorFilter implements OnErrorCallback {
    public final boolean disabled;

    public SuppressedErrorFilter(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final boolean onError(Event event) {
        if (disabled) return false;
        Throwable error = event.getOriginalError();
        // An event with no original error, or whose toString is null, is kept.
        if (error == null) return true;
        String str = error.toString();
        if (str == null) return true;

        // Drops cancellations, including subclasses of CancellationException, and any event whose
        // toString contains one of these texts, ignoring case; for example "Package Manager Has
        // Died" matches the eighth text, so that event is dropped.
        return !(
            error instanceof CancellationException ||
            StringsKt.contains(str, "Unable to resolve host \"api.matchday.example\"", true) ||
            StringsKt.contains(str, "Failed to connect to api.matchday.example", true) ||
            StringsKt.contains(str, "Trace/breakpoint trap", true) ||
            StringsKt.contains(str, "UiAutomation not connected!", true) ||
            StringsKt.contains(str, "is your activity running?", true) ||
            StringsKt.contains(str, "ActivityRecord not found for: Token{", true) ||
            StringsKt.contains(str, "SecurityException: Unknown calling package name", true) ||
            StringsKt.contains(str, "Package manager has died", true) ||
            StringsKt.contains(str, "Cannot call disconnect() while connecting!", true)
        );
    }
}
