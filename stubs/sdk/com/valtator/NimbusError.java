// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator;

/** A failed load, as the loader d_2 hands it to its listener. */
public final class NimbusError {
    private final String message;

    public NimbusError(String message) { this.message = message; }

    @Override public String toString() { return message; }
}
