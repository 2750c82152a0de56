/*
 * Immutable description of a server alert dialog, holding three texts, whether a cancel button
 * appears, and three callbacks for tap, dismiss and display. Equality and hashing cover all seven
 * fields.
 */
package com.selterex.app.provider;

import callbacks.ContextProvider;

import runtime.KotlinHelpers;

public final class ServerAlertState {
    public final String title;
    public final String message;
    /**
     * True shows a cancel button next to the main button; ServerAlertProvider passes true when the
     * alert has no cancel flag.
     */
    public final boolean showCancelButton;
    public final String button;
    /**
     * The three callbacks are invoked by whatever displays the state; this class only stores them.
     */
    public final ContextProvider onButtonTap;
    public final ContextProvider onDismiss;
    public final ContextProvider onAlertShown;

    public ServerAlertState(String title, String message, boolean showCancelButton, String button, ContextProvider onButtonTap, ContextProvider onDismiss, ContextProvider onAlertShown) {
        this.title = title;
        this.message = message;
        this.showCancelButton = showCancelButton;
        this.button = button;
        this.onButtonTap = onButtonTap;
        this.onDismiss = onDismiss;
        this.onAlertShown = onAlertShown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerAlertState)) {
            return false;
        }
        ServerAlertState that = (ServerAlertState)o;
        // Callbacks are compared with their own equals, so two states with the same texts but
        // different callback instances are not equal.
        return KotlinHelpers.areEqual(title, that.title)
                && KotlinHelpers.areEqual(message, that.message)
                && showCancelButton == that.showCancelButton
                && KotlinHelpers.areEqual(button, that.button)
                && KotlinHelpers.areEqual(onButtonTap, that.onButtonTap)
                && KotlinHelpers.areEqual(onDismiss, that.onDismiss)
                && KotlinHelpers.areEqual(onAlertShown, that.onAlertShown);
    }

    @Override
    public int hashCode() {
        // Every field except the boolean is dereferenced here, so all six must be non-null or this
        // throws NullPointerException.
        int result = title.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + Boolean.hashCode(showCancelButton);
        result = 31 * result + button.hashCode();
        result = 31 * result + onButtonTap.hashCode();
        result = 31 * result + onDismiss.hashCode();
        result = 31 * result + onAlertShown.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Includes every field, so each callback's toString output appears in the result.
        return "ServerAlertState(title=" + title + ", message=" + message + ", showCancelButton=" + showCancelButton + ", button=" + button + ", onButtonTap=" + onButtonTap + ", onDismiss=" + onDismiss + ", onAlertShown=" + onAlertShown + ")";
    }
}
