/*
 * Describes one snackbar: its message, a SnackbarDuration, and an optional action title and
 * action. The second constructor fills defaults from a bitmask and delegates to the first. equals,
 * hashCode and toString all cover the same four fields.
 */
package com.selterex.app.provider;

import androidx.compose.material3.SnackbarDuration;

public final class SnackbarState {
    public final String message;
    public final SnackbarDuration duration;
    public final String actionTitle;
    public final ed.a_2 action;

    public SnackbarState(String message, SnackbarDuration duration,
                  String actionTitle, ed.a_2 action) {
        // Only message and duration go through dd.a_2.p. actionTitle and action may be null, and
        // hashCode maps a null to 0.
        dd.a_2.p(message, "message");
        dd.a_2.p(duration, "duration");
        this.message = message;
        this.duration = duration;
        this.actionTitle = actionTitle;
        this.action = action;
    }

    /**
     * defaults is a bitmask. With no duration argument the duration is always its default, Short;
     * bit 4 drops actionTitle and bit 8 drops action. For example, 14 gives no action title and no
     * action.
     */
    public SnackbarState(String message, String actionTitle, ed.a_2 action, int defaults) {
        this(message, SnackbarDuration.Short,
                (defaults & 4) != 0 ? null : actionTitle, (defaults & 8) != 0 ? null : action);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SnackbarState)) return false;

        SnackbarState otherSnackbarState = (SnackbarState) other;
        if (!dd.a_2.e(this.message, otherSnackbarState.message)) return false;

        // SnackbarDuration is an enum, so != compares the constants directly.
        if (this.duration != otherSnackbarState.duration) return false;

        if (!dd.a_2.e(this.actionTitle, otherSnackbarState.actionTitle)) return false;

        return dd.a_2.e(this.action, otherSnackbarState.action);
    }
    @Override
    public final int hashCode() {
        int hashCode = this.message.hashCode();
        // The hash is ((message*31 + duration)*31 + actionTitle)*31 + action, with null fields
        // counting as 0. Int overflow wraps silently.
        int actionHashCode = (((hashCode * 31) + this.duration.hashCode()) * 31);
        int actionTitleHashCode = this.actionTitle == null ? 0 : this.actionTitle.hashCode();
        ed.a_2 context = this.action;
        return ((actionHashCode + actionTitleHashCode) * 31 +
                 (context != null ? context.hashCode() : 0));
    }
    @Override
    public final String toString() {
        // Prints all four fields, for example SnackbarState(message=Saved, duration=Short,
        // actionTitle=null, action=null).
        return "SnackbarState(message=" + this.message + ", duration=" + this.duration +
                 ", actionTitle=" + this.actionTitle + ", action=" + this.action + ")";
    }
}
