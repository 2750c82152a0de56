package com.selterex.app.attribution.wrapper;

import com.bugsnag.android.d2_2;
import com.bugsnag.android.t0_2;

import java.util.concurrent.CancellationException;

import kotlin.text.j_2;

/**
 * Drops Bugsnag events for cancellations and a list of known non-actionable errors.
 * When disabled, every event is dropped.
 */
public final class SuppressedErrorFilter implements d2_2 {
    public final boolean disabled;

    public SuppressedErrorFilter(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final boolean a(t0_2 event) {
        // Returning false drops the event, so a disabled filter suppresses every report, not only
        // the listed errors.
        if (disabled) return false;
        Throwable error = event.b.b;
        // Events with no throwable, or with a null string form, are kept rather than dropped.
        if (error == null) return true;
        String str = error.toString();
        if (str == null) return true;

        // Cancellations are matched by type; every other rule is matched against toString(), which
        // by default carries the class name as well as the message.
        return !(
            error instanceof CancellationException ||
            j_2.R0(str, "Unable to resolve host \"api.matchday.example\"", true) ||
            j_2.R0(str, "Failed to connect to api.matchday.example", true) ||
            j_2.R0(str, "Trace/breakpoint trap", true) ||
            j_2.R0(str, "UiAutomation not connected!", true) ||
            j_2.R0(str, "is your activity running?", true) ||
            j_2.R0(str, "ActivityRecord not found for: Token{", true) ||
            j_2.R0(str, "SecurityException: Unknown calling package name", true) ||
            j_2.R0(str, "Package manager has died", true) ||
            j_2.R0(str, "Cannot call disconnect() while connecting!", true)
        );
    }
}
